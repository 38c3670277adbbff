/* Stand-in for the YoMoreAd SDK (com.quaralix.sdk), the part the project does not hold: only the members its callers use. */
package com.quaralix.sdk;

import android.content.Context;

import com.quaralix.sdk.core.AdParams;
import com.quaralix.sdk.core.scene.BannerLoadListener;
import com.quaralix.sdk.core.scene.FeedLoadListener;
import com.quaralix.sdk.core.scene.InterstitialLoadListener;
import com.quaralix.sdk.core.scene.NativeLoadListener;
import com.quaralix.sdk.core.scene.RewardLoadListener;
import com.quaralix.sdk.core.scene.SplashLoadListener;

/** What loads the ads of each format (one is registered with AdInitManager per module). */
public interface AdLoader {
    void loadBannerAd(Context context, AdParams params, BannerLoadListener listener);

    void loadFeedAd(Context context, AdParams params, FeedLoadListener listener);

    void loadFeedNativeAd(Context context, AdParams params, NativeLoadListener listener);

    void loadSplashAd(Context context, AdParams params, SplashLoadListener listener);

    void loadInterstitialAd(Context context, AdParams params, InterstitialLoadListener listener);

    void loadInterstitialNativeAd(Context context, AdParams params, NativeLoadListener listener);

    void loadRewardVideoAd(Context context, AdParams params, RewardLoadListener listener);
}
