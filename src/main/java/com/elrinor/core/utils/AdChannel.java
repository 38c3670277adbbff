/* The ad platforms (channels) the auction's sources load from, by their names in the slot's config. */
package com.elrinor.core.utils;

public enum AdChannel {
    /** mgmobisdk */
    szyd,
    /** mgmobiyt */
    yt,
    /** mgmobimw */
    wm,
    /** the Ptg SDK */
    fw
}
