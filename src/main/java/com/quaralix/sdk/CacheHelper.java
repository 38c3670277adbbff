package com.quaralix.sdk;

import java.util.concurrent.ConcurrentSkipListSet;

/**
 * Cache manager with singleton pattern
 */
public final class CacheHelper {

    /**
     * Get cache store instance
     * Lazily creates the shared store held by the CacheLoader singleton (double-checked locking)
     */
    public static CacheStore getInstance() {
        CacheLoader loader = CacheLoader.CacheHolder.loader;
        if (loader.cacheStore == null) {
            // The second null check inside the lock stops two concurrent first callers from each
            // creating a store.
            synchronized (AdCacheStore.class) {
                if (loader.cacheStore == null) {
                    loader.cacheStore = new AdCacheStore();
                }
            }
        }
        return loader.cacheStore;
    }

    /**
     * Cache all items of a cache store
     * Iterates items and caches each one in the shared store when supported
     *
     * @param store Cache store to flush
     */
    public static void flushCache(CacheStore store) {
        if (store != null) {
            // The store must be a BaseCacheStore. Any other CacheStore throws ClassCastException.
            ConcurrentSkipListSet<AdItem> items = ((BaseCacheStore) store).currentItems;
            if (items != null && !items.isEmpty()) {
                for (AdItem item : items) {
                    if (item != null && item.isSupportCache()) {
                        ((BaseCacheStore) getInstance()).cache(item);
                    }
                }
            }
        }
    }
}
