/* Stand-in for the ToBid/WindMill mediation SDK (com.windmill.sdk), which no registry serves: only the members its callers use. */
package com.windmill.sdk.natives;

import android.content.Context;
import android.view.View;

/** The app's own layout for self-rendered native ads: it creates the view and fills it from the ad. */
public interface WMNativeAdRender {
    View createView(Context context, int adPatternType);

    void renderAdView(View view, WMNativeAdData adData);
}
