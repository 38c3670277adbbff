/* Stand-in for the YoMoreAd SDK (com.quaralix.sdk), the part the project does not hold: only the members its callers use. */
package com.quaralix.sdk.core;

/** The app's end of the SDK's init (YoMoreAd.init). */
public interface YMInitCallback extends InitCallback {
}
