/* Stand-in for the YoMoreAd SDK (com.quaralix.sdk), the part the project does not hold: a feed ad, rendered by the SDK (see CommonAd). It has no video. */
package com.quaralix.sdk.core.scene;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.quaralix.sdk.core.AdParams;
import com.quaralix.sdk.core.scene.base.CommonAd;
import com.quaralix.sdk.core.scene.base.CommonInteractionListener;

public class FeedAd extends CommonAd<CommonInteractionListener> {
    public FeedAd(AdInfo adInfo, AdParams params) {
        super(adInfo, params, "信息流", 360, 0, 500);
    }

    /** The ad's view, for the app to put in its feed; closing it (the user dislikes it) takes it off. */
    public View getAdView(Context context, ViewGroup parent) {
        return view(context, "关闭", this::closed);
    }

    public void pause() {
    }

    public void resume() {
    }
}
