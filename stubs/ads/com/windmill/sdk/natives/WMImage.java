/* Stand-in for the ToBid/WindMill mediation SDK (com.windmill.sdk), which no registry serves: only the members its callers use. */
package com.windmill.sdk.natives;

public interface WMImage {
    int getWidth();

    int getHeight();

    String getImageUrl();

    boolean isValid();
}
