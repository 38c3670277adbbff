/* Stand-in for the ToBid/WindMill mediation SDK (com.windmill.sdk), which no registry serves: only the members its callers use. */
package com.windmill.sdk;

/** The app's mediation config: here only its privacy controller. */
public class WMAdConfig {
    private WMCustomController customController;

    public WMCustomController getCustomController() {
        return customController;
    }
}
