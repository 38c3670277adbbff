/*
 * Stand-in for the YD SaaS mediation SDK (com.yd.saas, outside the project's own com.yd.saas.bd), which no registry
 * serves: only the members its callers use. YD's built-in adapters, one class per network module it ships, found by
 * their @Advertiser: the network's advertiser id, and a class of the network's SDK, which must be present.
 */
package com.yd.saas.base.adapter;

import com.yd.saas.base.annotation.Advertiser;

public final class AdapterRegistry {
    /** The built-in adapters' classes of the modules YD ships. */
    private static final String[] MODULES = {"com.yd.saas.bd.BdInterstitialAdapter"};

    private AdapterRegistry() {
    }

    /** A new adapter of the given kind for the network advId, or null when no module has one or its SDK is missing. */
    public static <T> T create(Class<T> kind, int advId) {
        for (String name : MODULES) {
            try {
                Class<?> type = Class.forName(name);
                Advertiser advertiser = type.getAnnotation(Advertiser.class);
                if (advertiser != null && advertiser.value() == advId && kind.isAssignableFrom(type)) {
                    advertiser.keyClass();
                    return kind.cast(type.getDeclaredConstructor().newInstance());
                }
            } catch (ReflectiveOperationException | TypeNotPresentException | LinkageError e) {
                // the module or its network's SDK is not in the app
            }
        }
        return null;
    }
}
