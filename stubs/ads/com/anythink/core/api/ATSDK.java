/* Stand-in for the TopOn (AnyThink) mediation SDK (com.anythink), which no registry serves: only the members its callers use. */
package com.anythink.core.api;

public class ATSDK {
    /** 1 = the user allows personalised ads (the default), 2 = not. */
    private static int persionalizedAdStatus = 1;

    public static int getPersionalizedAdStatus() {
        return persionalizedAdStatus;
    }
}
