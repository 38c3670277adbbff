/* Stand-in for the YoMoreAd SDK (com.quaralix.sdk), the part the project does not hold: only the members its callers use. */
package com.quaralix.sdk.core.adapter;

/** A third-party ad network that the SDK's mediation runs (registered with YoMoreSource.register). */
public interface YMAdSource {
    long getPlatformId();
}
