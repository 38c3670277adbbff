/* Stand-in for the YoMoreAd SDK (com.quaralix.sdk), the part the project does not hold: a banner (see CommonAd). */
package com.quaralix.sdk.core.scene;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.quaralix.sdk.core.AdParams;
import com.quaralix.sdk.core.scene.base.CommonAd;

public class BannerAd extends CommonAd<BannerInteractionListener> {
    public BannerAd(AdInfo adInfo, AdParams params) {
        super(adInfo, params, "横幅", 360, 56, 300);
    }

    /** The banner's view, for the app to put on screen; closing it takes it off. */
    public View getAdView(Context context, ViewGroup parent) {
        return view(context, "关闭", this::closed);
    }
}
