/* Stand-in for the TopOn (AnyThink) mediation SDK (com.anythink), which no registry serves: only the members its callers use. */
package com.anythink.core.api;

/** The mediation SDK's end of a custom network's init. */
public interface MediationInitCallback {
    void onSuccess();

    void onFail(String message);
}
