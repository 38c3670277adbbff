/*
 * Turns an ad request into built ad objects delivered to a load listener. loadAds checks the SDK
 * init state and the parameters, and generates one request id. It then sends the request at once
 * when the init state is 3, or hands it to init otherwise. buildAdsFromList maps each returned
 * AdConfig to an ad through the factory chosen by adType and drops entries that are invalid, don't
 * match, or fail to build. If any ads survive, it records an "adReq" event and posts the list to
 * the UI thread; otherwise it dispatches the last recorded error.
 */
package com.quaralix.sdk;

import android.content.Context;
import android.text.TextUtils;

import com.quaralix.sdk.base.utils.ThreadUtils;
import com.quaralix.sdk.core.AdParams;
import com.quaralix.sdk.core.scene.base.CommonAd;
import com.quaralix.sdk.core.scene.base.CommonLoadListener;

import java.util.ArrayList;
import java.util.List;

public final class AdRequestLoader {
	public static void buildAdsFromList(Context context,String requestId, AdParams adParams, int adType, CommonLoadListener listener, List adList){
		// code and message keep the most recent failure. 841 is reported when the list is null or
		// empty, or when every entry passed the checks but none produced an ad.
		int code = 841;
		String message = "广告构建失败";
		if (adList != null && !adList.isEmpty()) {
			ArrayList ads = new ArrayList<>();
			for (Object obj : adList) {
				CommonAd ad = null;
				AdConfig adConfig = (AdConfig) obj;
				if (adConfig == null || adConfig.adData == null) {
					code = 842;
					message = "广告数据无效";
				} else if (adConfig == null || (adConfig.matchType != 0 && !AdMatcher.matches(context,requestId, adParams, adConfig))) {
					code = 843;
					message = "广告数据不匹配";
				} else {
					AdBuildCallback adCallback = new AdBuildCallback(){

					};
					try {
						// Only adType 1 to 6 choose a factory; any other value leaves ad null, so
						// the entry is skipped without changing code.
						switch (adType){
							case 1:
								ad = new SplashAdFactory().create(context,requestId, adParams, adType, adConfig, adCallback);
								break;
							case 2:
								ad = new BannerAdFactory().create(context,requestId,adParams,adType,adConfig,adCallback);
								break;
							case 3:
								ad = new InterstitialAdFactory().create(context,requestId,adParams,adType,adConfig,adCallback);
								break;
							case 4:
								ad = new FullScreenVideoAdFactory().create(context,requestId,adParams,adType,adConfig,adCallback);
								break;
							case 5:
								ad = new RewardVideoAdFactory().create(context,requestId,adParams,adType,adConfig,adCallback);
								break;
							case 6:
								ad = new NativeAdFactory().create(context,requestId,adParams,adType,adConfig,adCallback);
								break;
						}
					} catch (Throwable e) {
						// A failed build only skips this entry
					}
					// Later failures overwrite earlier ones, so for the entries [no adData,
					// mismatch] with nothing built, 843 is reported.
					if (ad != null) {
						ads.add(ad);
					}
				}
			}
			if (!ads.isEmpty()) {
				AdConfig adConfig2 = null;
				// The event carries the first config in the list, which need not be one that
				// produced an ad.
				if (!adList.isEmpty()) {
					adConfig2 = (AdConfig) adList.get(0);
				}
				boolean hasListener = listener != null;
				if (AdInitManager.InstanceHolder.INSTANCE.isEventReportEnabled()) {
					AdEvent.AdEventBuilder adEventBuilder = AdEvent.newBuilder("adReq");
					adEventBuilder.adParams = adParams;
					adEventBuilder.adConfig = adConfig2;
					adEventBuilder.requestId = requestId;
					adEventBuilder.requestType = 1;
					// loadType is 1 when a listener was given and 2 when not.
					adEventBuilder.loadType = hasListener ? 1 : 2;
					adEventBuilder.resultCode = 1;
					adEventBuilder.errorMsg = null;
					new AdEvent(adEventBuilder);
				}
				// Without a listener the built ads are dropped after the event.
				if (listener != null) {
					ThreadUtils.runInUIThread(new LoadSuccessTask(listener, ads));
					return;
				}
				return;
			}
		}
		LoadErrorDispatcher.dispatch(listener, code, message);
	}

	public static <T extends CommonAd<?>> void loadAds(
			Context context, AdParams adParams, CommonLoadListener<T> listener, int adType) {
        AdInitManager adInitManager = AdInitManager.InstanceHolder.INSTANCE;
        // Checks run in order: init state 0 gives 802, null params 812, empty ad id 801.
        if (adInitManager.initState.get() == 0) {
            LoadErrorDispatcher.dispatch(listener, 802, "初始化未成功，请检查先调用YoYoAd.init进行初始化");
        } else if (adParams == null) {
            LoadErrorDispatcher.dispatch(listener, 812, "请求参数不完整");
        } else if (TextUtils.isEmpty(adParams.getAdId())) {
            LoadErrorDispatcher.dispatch(listener, 801, "代码位不能为空");
        } else {
            adParams.getAdId();
            // The same request id is captured by both callbacks and passed to the request, tying
            // the response and the event to this load.
            String requestId = RequestIdGenerator.generate(adInitManager.getCustomController());
            DataCallback<List> callback = (List list) -> {
                AdRequestLoader.buildAdsFromList(context,requestId,adParams,adType,listener,list);
            };
            ErrorCallback errorCallback = (code, message) -> {
                LoadErrorDispatcher.dispatch(listener, code, message);
            };
			// State 3: initialized, request right away; otherwise request after init
			if (adInitManager.initState.get() == 3) {
				AdRequester.request(context, requestId, adParams, callback, errorCallback);
			} else {
				// For any other non-zero state, the request id, params and both callbacks are
				// bundled into a PendingAdRequest and passed to init with true.
				adInitManager.init(new PendingAdRequest(errorCallback, context, requestId, adParams, callback), true);
			}
        }
    }
}
