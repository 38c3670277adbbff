/* Stand-in for the Ptg ad SDK (com.lanmelor.adsdk.lib), which no registry serves: only the members its callers use. */
package com.lanmelor.adsdk.lib.model;

/** How the app asks for an ad: to show now (LOAD), to keep for later (PRELOAD), or not said. */
public enum PtgAdLoadType {
    UNKNOWN, LOAD, PRELOAD
}
