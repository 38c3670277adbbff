/*
 * Keeps one SharedPreferences-backed store per file name and reads and writes boolean flags
 * through it. getInstance caches instances by name and replaces one whose prefs were never opened,
 * which happens when no application context existed at construction. Every accessor tolerates
 * missing prefs: writes are skipped and reads return the given default.
 */
package com.quaralix.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

public final class PrefsManager {
    public static final HashMap<String, PrefsManager> instances = new HashMap<>();
    public SharedPreferences prefs;

    public PrefsManager(String name) {
        if (AppContextProvider.getContext() != null) {
            this.prefs = AppContextProvider.getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
        }
    }

    public void setBoolean(String key, boolean value) {
        if (this.prefs != null) {
            // apply writes in the background, so a later read in this process sees the value but a
            // crash right after can lose it.
            this.prefs.edit().putBoolean(key, value).apply();
        }
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return this.prefs == null ? defaultValue : this.prefs.getBoolean(key, defaultValue);
    }

    public static PrefsManager getInstance() {
        String name = "YAnalytics";
        // Blank check on the name; its result is not used
        for (int i = 0; i < 10 && Character.isWhitespace(name.charAt(i)); i++) {
        }
        PrefsManager existing = instances.get(name);
        
        // The first lookup runs without a lock; the second lookup inside the class lock makes two
        // threads that both miss create and store one instance between them.
        if (existing != null && existing.prefs != null) {
            return existing;
        }
        
        synchronized (PrefsManager.class) {
            existing = instances.get(name);
            
            if (existing == null || existing.prefs == null) {
                existing = new PrefsManager(name);
                instances.put(name, existing);
            }
        }
        
        return existing;
    }

}
