/* Stand-in for the TopOn (AnyThink) mediation SDK (com.anythink), which no registry serves: only the members its callers use. */
package com.anythink.core.api;

public class ATAdConst {
    /** The currency of a bid price. */
    public enum CURRENCY {
        RMB_CENT
    }
}
