/* Stand-in for the TopOn (AnyThink) mediation SDK (com.anythink), which no registry serves: only the members its callers use. */
package com.anythink.core.api;

public class ErrorCode {
    public static AdError getErrorCode(String code, String message, String network) {
        return new AdError(code, message, network);
    }
}
