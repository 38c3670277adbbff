/* Stand-in for the YD SaaS mediation SDK (com.yd.saas, outside the project's own com.yd.saas.bd), which no registry serves: only the members its callers use. */
package com.yd.saas.base.custom;

/** The mediation SDK's end of a custom adapter's load. */
public interface CustomLoadListener {
    void onAdDataLoaded();

    void onAdLoadError(String code, String message);
}
