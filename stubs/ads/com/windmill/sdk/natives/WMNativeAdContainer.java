/* Stand-in for the ToBid/WindMill mediation SDK (com.windmill.sdk), which no registry serves: only the members its callers use. */
package com.windmill.sdk.natives;

import android.content.Context;
import android.widget.FrameLayout;

/** The app's frame for a self-rendered native ad. */
public class WMNativeAdContainer extends FrameLayout {
    public WMNativeAdContainer(Context context) {
        super(context);
    }
}
