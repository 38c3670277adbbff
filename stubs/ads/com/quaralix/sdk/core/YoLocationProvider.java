/* Stand-in for the YoMoreAd SDK (com.quaralix.sdk), the part the project does not hold: only the members its callers use. */
package com.quaralix.sdk.core;

/** The device's location as the app gives it to the SDK. */
public interface YoLocationProvider {
    double getLatitude();

    double getLongitude();
}
