/* Stand-in for the YD SaaS mediation SDK (com.yd.saas, outside the project's own com.yd.saas.bd), which no registry serves: only the members its callers use. */
package com.yd.saas.base.interfaces;

/** Whether the loaded ad can still be shown. */
public interface AdValid {
    boolean isValid();
}
