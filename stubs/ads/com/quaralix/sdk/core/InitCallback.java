/* Stand-in for the YoMoreAd SDK (com.quaralix.sdk), the part the project does not hold: only the members its callers use. */
package com.quaralix.sdk.core;

/** An init's outcome, as the SDK's public API names it (YoYoAd.init). */
public interface InitCallback extends com.quaralix.sdk.InitCallback {
}
