/* Stand-in for the TopOn (AnyThink) mediation SDK (com.anythink), which no registry serves: only the members its callers use. */
package com.anythink.core.api;

/** A network's error as the mediation SDK hands it on. */
public class AdError {
    private final String code;
    private final String message;
    private final String network;

    AdError(String code, String message, String network) {
        this.code = code;
        this.message = message;
        this.network = network;
    }

    @Override
    public String toString() {
        return "AdError(" + code + ", " + message + ", " + network + ")";
    }
}
