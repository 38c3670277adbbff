/* Stand-in for the YD SaaS mediation SDK (com.yd.saas, outside the project's own com.yd.saas.bd), which no registry serves: only the members its callers use. */
package com.yd.saas.common.util;

public class CommConstant {
    /** The log tag of a network's adapter class. */
    public static String getClassTag(String network, Class<?> type) {
        return "YdSDK-" + network + "-" + type.getSimpleName();
    }
}
