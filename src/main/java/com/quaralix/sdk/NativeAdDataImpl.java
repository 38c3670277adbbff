/*
 * Holds one native ad's request parameters and server config. It exposes them through getters that
 * return a fixed default when the config or its material or product info is null, and it turns
 * show, click, deeplink, reward, close, video, download, install and activation events into
 * reports and listener callbacks. Each event family keeps its own AtomicInteger status, so
 * repeated calls report at most once. Once closeStatus is nonzero, click, reward, time-over and
 * video events are dropped, and a later show is turned into a failure with code 861. Download and
 * install events also rewrite buttonText and push it to the registered ActionCallbacks. The
 * constructor computes the first button text from install and file state.
 */
package com.quaralix.sdk;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

import com.quaralix.sdk.base.utils.ContextUtil;
import com.quaralix.sdk.core.AdParams;
import com.quaralix.sdk.core.impl.view.YoDataProxy;
import com.quaralix.sdk.core.video.YoYoMediaPlayer;
import com.quaralix.sdk.multi.pack.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The super calls in notifyShowFailure, notifyInstallStart and notifyActiveSuccess run before this
 * class's own status checks, so YoDataProxy sees every such call, including ignored repeats.
 */
public final class NativeAdDataImpl extends YoDataProxy {
    /**
     * Copied into ShowStateHolder.currentSessionId on the first successful show, and into the
     * adTime event.
     */
    public String sessionId;
    public AdParams adParams;
    /**
     * May be null; every getter that reads it then falls back to its own default.
     */
    public AdConfig adInfo;
    /**
     * Value 3 enables the reward paths (containsTriggerType and the duration and remaining-time
     * templates); values 1, 3 and 4 select the second fixed default button label.
     */
    public int adType;
    /**
     * Stored by notifyDownloadStart; nothing in this class reads it.
     */
    public int downloadTaskId;
    /**
     * Set by refreshButtonText to the finished file path or the ".temp" path, and overwritten by
     * notifyDownloadStart with the path the downloader reports.
     */
    public String downloadFilePath;
    /**
     * Stays -1 until refreshButtonText runs. There, 101 means installed, 100 means file complete,
     * 50 to 79 means a partial temp file, and 0 means nothing found. notifyDownloadProgress stores
     * a rounded-up percentage here.
     */
    public int downloadProgress = -1;
    public String buttonText;
    /**
     * When null, getMediaPlayer builds a new player on each call without storing it here.
     */
    public YoYoMediaPlayer mediaPlayer;
    /**
     * Position and duration in milliseconds, written only by notifyVideoProgress and read by the
     * remaining-time texts.
     */
    public int videoPosition = 0;
    public int videoDuration = 0;
    /**
     * Filled by notifyClick, even after close, and substituted into the click tracking URLs.
     */
    public float touchDownX;
    public float touchDownY;
    public int clickType;
    public AdEventListener adListener;
    /**
     * Created on first add. The copy-on-write set ignores duplicate callbacks and lets the notify
     * loops iterate while callbacks are added or removed.
     */
    public CopyOnWriteArraySet<ActionCallback> actionCallbacks2;

    // 状态：0 未处理，其余为已处理后的结果
    public final AtomicInteger showStatus = new AtomicInteger(0);
    /**
     * Set to 3 by the first notifyClose; any nonzero value blocks the show, click, reward,
     * time-over and video paths.
     */
    public final AtomicInteger closeStatus = new AtomicInteger(0);
    /**
     * Becomes 3 when the reward is granted, whatever isValid was; this blocks further rewards and
     * makes isNeedRewardRetainType false.
     */
    public final AtomicInteger rewardStatus = new AtomicInteger(0);
    /**
     * Becomes 3 after the first click's tracking URLs and event are sent.
     */
    public final AtomicInteger clickStatus = new AtomicInteger(0);
    /**
     * Caches the first click's validity: 3 valid, 2 invalid. Later clicks reuse it instead of
     * re-evaluating.
     */
    public final AtomicInteger clickValidStatus = new AtomicInteger(0);
    /**
     * Moves 0 to 1 on start, then 1 to 3 on complete or 1 to 2 on error; complete and error are
     * reported only from 1.
     */
    public final AtomicInteger downloadStatus = new AtomicInteger(0);
    /**
     * Same pattern as downloadStatus: start 0 to 1, then success 3 or failure 2, accepted only
     * from 1.
     */
    public final AtomicInteger installStatus = new AtomicInteger(0);
    /**
     * Goes to 3 from 0 or 1; nothing in this class sets 1.
     */
    public final AtomicInteger activeStatus = new AtomicInteger(0);
    /**
     * Start moves 0 to 1. Success (3) or failure (2) is accepted from 0 or 1, so the first
     * terminal state wins.
     */
    public final AtomicInteger deeplinkStatus = new AtomicInteger(0);
    /**
     * Guards the adTime event so only the first interval is reported.
     */
    public final AtomicInteger deeplinkIntervalStatus = new AtomicInteger(0);

    /**
     * Null callbacks are ignored. The set is created lazily here, so the notify loops must
     * tolerate a null set.
     */
    @Override
    public final void addActionCallback(ActionCallback callback) {
        if(callback == null) {
            return;
        }
        if(actionCallbacks2 == null) {
            actionCallbacks2 = new CopyOnWriteArraySet<ActionCallback>();
        }
        actionCallbacks2.add(callback);
    }

    /**
     * No-op for a null callback or when no callback was ever added.
     */
    @Override
    public final void removeActionCallback(ActionCallback callback) {
        if(callback == null) {
            return;
        }
        if(actionCallbacks2 == null) {
            return;
        }
        actionCallbacks2.remove(callback);
    }

    /**
     * Only target types 2 and 4 with download type 2 inspect install and file state. Every other
     * case keeps the current buttonText, or falls back to the material's default text and then to
     * a fixed label picked by adType. buttonText is not cleared first, so an earlier non-empty
     * value survives the non-download path.
     */
    public final void refreshButtonText() {
        AdConfig adInfo = this.adInfo;
        // A missing config is treated as target type 1, which skips the download branch.
        int targetType = adInfo != null ? adInfo.targetType : 1;
        if(targetType == 2 || targetType == 4) {// 下载行为，要刷新按钮文字
            if(AdHelper.getTargetDownloadType(this) == 2) {// 普通APP下载，需根据包名判断是否已安装，文件是否下载完
                String packageName = AdHelper.getPackageName(this);
                String downloadUrl = adInfo != null && adInfo.material != null ? adInfo.material.productDownloadUrl : null;
                Pair<Integer, String> pair;
                // The install check comes first, so an installed app wins over any downloaded file
                // and yields the open label.
                if(!TextUtils.isEmpty(packageName) && AppInstallChecker.isAppInstalled(ContextUtil.getContext(), packageName)) {
                    pair = new Pair<>(101, "");
                } else {
                    // The finished file and its ".temp" sibling are both located from the download
                    // URL, so a missing URL means neither check can match a real download.
                    String filePath = DownloadFileUtil.getFilePath(ContextUtil.getContext(), downloadUrl);
                    if(!TextUtils.isEmpty(filePath) && new File(filePath).exists()) {
                        pair = new Pair<>(100, filePath);
                    } else {
                        String tempPath = filePath + ".temp";
                        if(!TextUtils.isEmpty(tempPath) && new File(tempPath).exists()) {
                            // 存在未下载完的临时文件，给出50~80之间的进度
                            pair = new Pair<>((int) (Math.random() * 30.0 + 50.0), "");
                        } else {
                            // No file of either kind: progress 0, and the temp path is kept as the
                            // download target.
                            pair = new Pair<>(0, tempPath);
                        }
                    }
                }
                // For example, a finished file gives (100, path), which sets downloadProgress to
                // 100, records the path, and selects the install label below.
                downloadProgress = pair.first;
                downloadFilePath = pair.second;
                // Only the installed value 101 exceeds 100. A progress of 0 or less leaves
                // buttonText untouched, so the download label is applied only if it was empty.
                if(downloadProgress > 100) {
                    buttonText = ResourceText.getText(R.string.yo_open);
                } else if(downloadProgress == 100) {
                    buttonText = ResourceText.getText(R.string.yo_install);
                } else if(downloadProgress > 0) {
                    buttonText = ResourceText.getText(R.string.yo_download_continue);
                }
                if(TextUtils.isEmpty(buttonText)) {
                    buttonText = ResourceText.getText(R.string.yo_download);
                }
            }
        }
        // Fallback order: material default text, then the fixed label chosen by adType.
        if(TextUtils.isEmpty(buttonText)) {
            buttonText = adInfo != null && adInfo.material != null ? adInfo.material.defaultButtonText : null;
        }
        if(TextUtils.isEmpty(buttonText)) {
            // adType 1, 3 or 4 takes the second literal; any other type takes the first.
            int adType = this.adType;
            buttonText = adType != 1
                    && adType != 4
                    && adType != 3 ? "\u7acb\u5373\u67e5\u770b" : "\u70b9\u51fb\u67e5\u770b\u8be6\u60c5";
        }
    }
    
    /**
     * refreshButtonText runs last because it reads adInfo and adType. Construction therefore
     * performs a package-install lookup and file-existence checks.
     */
    public NativeAdDataImpl(int adType, String sessionId, AdParams adParams, AdConfig adInfo) {
        this.adType = adType;
        this.adParams = adParams;
        this.adInfo = adInfo;
        this.sessionId = sessionId;
        refreshButtonText();
    }

    @Override
    public final int getAdType() {
        return adType;
    }

    @Override
    public final String getSessionId() {
        return sessionId;
    }

    /**
     * Read from the global init manager rather than from this ad's config.
     */
    @Override
    public final String getWechatAppId() {
        return AdInitManager.Holder.INSTANCE.getWechatAppId();
    }

    @Override
    public final String getWechatSourceId() {
        AdConfig ad = adInfo;
        return ad != null ? ad.wechatSourceId : null;
    }

    @Override
    public final String getWechatPath() {
        AdConfig ad = adInfo;
        return ad != null ? ad.wechatPath : null;
    }

    @Override
    public final String getWechatExtData() {
        AdConfig ad = adInfo;
        return ad != null ? ad.wechatExtData : null;
    }

    @Override
    public final long getSkipDealy() {
        AdConfig ad = adInfo;
        AdMaterial material = ad != null ? ad.material : null;
        return material != null ? material.skipDelay : 0;
    }

    @Override
    public final long getClickDelay() {
        AdConfig ad = adInfo;
        return ad != null ? ad.clickDelay : 0;
    }

    @Override
    public final int getCloseType() {
        AdConfig ad = adInfo;
        return ad != null ? ad.closeType : 0;
    }

    @Override
    public final int getTouchRate() {
        AdConfig ad = adInfo;
        return ad != null ? ad.touchRate : 0;
    }

    /**
     * Returns a fresh copy, so callers can't modify the config's list. An empty or missing list
     * yields null, not an empty list.
     */
    @Override
    public final List<MotionItem> getMotionList() {
        AdConfig ad = adInfo;
        List<MotionItem> list = ad != null ? ad.motionList : null;
        return list == null || list.size() <= 0 ? null : new ArrayList<MotionItem>(list);
    }

    /**
     * Falls back to 10 when the config is missing.
     */
    @Override
    public final double getSensitivity() {
        AdConfig ad = adInfo;
        return ad != null ? ad.sensitivity : 10.0f;
    }

    @Override
    public final int getSlidePx() {
        AdConfig ad = adInfo;
        return ad != null ? ad.slidePx : 0;
    }

    @Override
    public final int getNotificationType() {
        AdConfig ad = adInfo;
        return ad != null ? ad.notificationType : 0;
    }

    /**
     * The default of 1 matches refreshButtonText, which also treats a missing config as type 1.
     */
    @Override
    public final int getTargetType() {
        AdConfig ad = adInfo;
        return ad != null ? ad.targetType : 1;
    }

    @Override
    public final int getShowVerifyType() {
        AdConfig ad = adInfo;
        return ad != null ? ad.showVerifyType : 0;
    }

    @Override
    public final String getTargetQuickLink() {
        AdConfig ad = adInfo;
        AdMaterial material = ad != null ? ad.material : null;
        return material != null ? material.targetQuickLink : null;
    }

    @Override
    public final String getTargetDeepLink() {
        AdConfig ad = adInfo;
        AdMaterial material = ad != null ? ad.material : null;
        return material != null ? material.targetDeepLink : null;
    }

    /**
     * Defaults to 1000 when no config is present.
     */
    @Override
    public final long getTargetDeepLinkCheckTime() {
        AdConfig ad = adInfo;
        return ad != null ? ad.deeplinkCheckTime : 1000;
    }

    @Override
    public final String getTargetLandPageUrl() {
        AdConfig ad = adInfo;
        AdMaterial material = ad != null ? ad.material : null;
        return material != null ? material.targetLandPageUrl : null;
    }

    @Override
    public final int getTargetLandType() {
        AdConfig ad = adInfo;
        return ad != null ? ad.targetLandType : 1;
    }

    @Override
    public final int getTargetDownloadLocalType() {
        return AdHelper.getTargetDownloadLocalType(this);
    }

    @Override
    public final int getTargetDownloadType() {
        return AdHelper.getTargetDownloadType(this);
    }

    /**
     * False once the reward was granted; otherwise true only when materialRetainType is exactly 1.
     */
    @Override
    public final boolean isNeedRewardRetainType() {
        if(rewardStatus.get() != 0) {
            return false;
        }
        AdConfig ad = adInfo;
        AdMaterial material = ad != null ? ad.material : null;
        int type = material != null ? material.materialRetainType : 0;
        return type == 1;
    }

    /**
     * A deepLinkSkipMode of 0 allows skipping without checks. Any other mode, or a missing config,
     * requires a non-empty package name whose app is installed.
     */
    @Override
    public final boolean isCanSkipDeepLink() {
        Context context = ContextUtil.getContext();
        AdConfig ad = adInfo;
        // 无配置或跳过模式非0时，应用未安装则不允许跳转
        if(ad == null || ad.deepLinkSkipMode != 0) {
            String packageName = AdHelper.getPackageName(this);
            if(TextUtils.isEmpty(packageName) || !AppInstallChecker.isAppInstalled(context, packageName)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int getAdStyle() {
        return AdHelper.getAdStyle(this, 0);
    }

    /**
     * Returns -1 when no request parameters were given.
     */
    @Override
    public final int getAdNativeStyle() {
        return adParams != null ? adParams.getNativeType() : -1;
    }

    @Override
    public final int getMaterialType() {
        AdConfig ad = adInfo;
        AdMaterial material = ad != null ? ad.material : null;
        return material != null ? material.materialType : 1;
    }

    @Override
    public final int getMaterialRetainType() {
        AdConfig ad = adInfo;
        AdMaterial material = ad != null ? ad.material : null;
        return material != null ? material.materialRetainType : 0;
    }

    /**
     * The global disable flag forces 0, as does a missing config.
     */
    @Override
    public final int getInteractionLimitCount() {
        boolean isDisable = AdInitManager.Holder.INSTANCE.isInteractionLimitDisabled();
        AdConfig ad = adInfo;
        return !isDisable && ad != null ? ad.interactionLimitCount : 0;
    }

    @Override
    public final int getClickScope() {
        AdConfig ad = adInfo;
        AdMaterial material = ad != null ? ad.material : null;
        return material != null ? material.clickScope : 0;
    }

    @Override
    public final String getProductDeveloper() {
        AdConfig ad = adInfo;
        ProductInfo productInfo = ad != null ? ad.productInfo : null;
        return productInfo != null ? productInfo.developer : null;
    }

    @Override
    public final String getProductVersionName() {
        AdConfig ad = adInfo;
        ProductInfo productInfo = ad != null ? ad.productInfo : null;
        return productInfo != null ? productInfo.versionName : null;
    }

    @Override
    public final String getProductPermissionUrl() {
        AdConfig ad = adInfo;
        ProductInfo productInfo = ad != null ? ad.productInfo : null;
        return productInfo != null ? productInfo.permissionUrl : null;
    }

    @Override
    public final String getProductPrivacyUrl() {
        AdConfig ad = adInfo;
        ProductInfo productInfo = ad != null ? ad.productInfo : null;
        return productInfo != null ? productInfo.privacyUrl : null;
    }

    /**
     * Version code and file size default to -1 rather than 0 when product info is missing.
     */
    @Override
    public final int getProductVersionCode() {
        AdConfig ad = adInfo;
        ProductInfo productInfo = ad != null ? ad.productInfo : null;
        return productInfo != null ? productInfo.versionCode : -1;
    }

    @Override
    public final long getProductFileSize() {
        AdConfig ad = adInfo;
        ProductInfo productInfo = ad != null ? ad.productInfo : null;
        return productInfo != null ? productInfo.fileSize : -1;
    }

    @Override
    public final String getProductPermissionText() {
        AdConfig ad = adInfo;
        ProductInfo productInfo = ad != null ? ad.productInfo : null;
        return productInfo != null ? productInfo.permissionText : null;
    }

    @Override
    public final String getProductPrivacyText() {
        AdConfig ad = adInfo;
        ProductInfo productInfo = ad != null ? ad.productInfo : null;
        return productInfo != null ? productInfo.privacyText : null;
    }

    @Override
    public final int getInteractionType() {
        AdConfig ad = adInfo;
        return ad != null ? ad.interactionType : 0;
    }

    /**
     * Returns the stored player if present; otherwise builds a new one from the video URL on each
     * call.
     */
    @Override
    public final YoYoMediaPlayer getMediaPlayer() {
        if(mediaPlayer != null) {
            return mediaPlayer;
        }
        return AdHelper.createMediaPlayer(AdHelper.getVideoUrl(this), null);
    }

    @Override
    public final String getDescription() {
        AdConfig ad = adInfo;
        AdMaterial material = ad != null ? ad.material : null;
        return material != null ? material.description : null;
    }

    @Override
    public final String getProductFunctionText() {
        AdConfig ad = adInfo;
        ProductInfo productInfo = ad != null ? ad.productInfo : null;
        return productInfo != null ? productInfo.functionText : null;
    }

    @Override
    public final String getProductFunctionUrl() {
        return null;
    }

    /**
     * Text and URL both come from the same AdHelper.getIcpInfo call, so they return the same
     * value.
     */
    @Override
    public final String getProductIcpText() {
        return AdHelper.getIcpInfo(this);
    }

    @Override
    public final String getProductIcpUrl() {
        return AdHelper.getIcpInfo(this);
    }

    @Override
    public final String getProductPackageName() {
        return AdHelper.getPackageName(this);
    }

    @Override
    public final String getProductName() {
        AdConfig ad = adInfo;
        ProductInfo productInfo = ad != null ? ad.productInfo : null;
        return productInfo != null ? productInfo.name : null;
    }

    @Override
    public final String getProductIconUrl() {
        AdConfig ad = adInfo;
        AdMaterial material = ad != null ? ad.material : null;
        return material != null ? material.iconUrl : null;
    }

    @Override
    public final String getProductDownloadUrl() {
        AdConfig ad = adInfo;
        AdMaterial material = ad != null ? ad.material : null;
        return material != null ? material.productDownloadUrl : null;
    }

    @Override
    public final String getVideoUrl() {
        return AdHelper.getVideoUrl(this);
    }

    @Override
    public final String getImageUrl() {
        return AdHelper.getImageUrl(this);
    }

    @Override
    public final String getTitle() {
        AdConfig ad = adInfo;
        AdMaterial material = ad != null ? ad.material : null;
        return material != null ? material.title : null;
    }

    /**
     * Remaining whole seconds by integer division. For example, duration 15000 and position 4300
     * give 10. For adType 3 with a non-empty template, "__time__" in the template is replaced by
     * that number; otherwise the bare number is returned.
     */
    @Override
    public final String getDurationTipText() {
        int duration = videoDuration;
        String text = String.valueOf((duration - videoPosition) / 1000);
        if(adType == 3) {
            AdConfig ad = adInfo;
            AdMaterial material = ad != null ? ad.material : null;
            String data = material != null ? material.durationTipText : null;
            if(!TextUtils.isEmpty(data)) {
                text = data.replace("__time__", text);
            }

        }
        return text;
    }

    /**
     * Null unless adType is 3 and the material has a remaining-time template; "__time__" gets
     * remaining seconds computed as in getDurationTipText.
     */
    @Override
    public final String getRewardRemainText() {
        if(adType == 3) {
            AdConfig ad = adInfo;
            AdMaterial material = ad != null ? ad.material : null;
            String data = material != null ? material.rewardRemainText : null;
            if(!TextUtils.isEmpty(data)) {
                int duration = videoDuration;
                String text = String.valueOf((duration - videoPosition) / 1000);
                return data.replace("__time__", text);
            }
        }
        return null;
    }

    /**
     * True after the show succeeded or failed, or after the ad was closed.
     */
    @Override
    public final boolean hasNotifyShowResult() {
        return showStatus.get() != 0 || closeStatus.get() != 0;
    }

    @Override
    public final void notifyShow() {
        Logger.log("触发notifyShow：closeStatus=", closeStatus.get(), ", showStatus=", showStatus.get());
        AtomicInteger closeStatus = this.closeStatus;
        // After close, a show becomes a failure with code 861. notifyShowFailure then also sees
        // the close and forwards 861 to the listener without changing showStatus.
        if(closeStatus.get() != 0) {
            notifyShowFailure(861, "\u5e7f\u544a\u91cd\u590d\u5c55\u793a");
            return;
        }
        AtomicInteger showStatus = this.showStatus;
        // Only the first show counts. The status is set to 3 before any report or callback, so
        // calls made from those paths return early.
        if(showStatus.get() == 0) {
            showStatus.set(3);
            String sessionId = this.sessionId;
            // The static holder records the session of the most recently shown ad, and is created
            // on first use.
            AtomicReference<String> reference = ShowStateHolder.currentSessionId;
            if(reference == null) {
                ShowStateHolder.currentSessionId = new AtomicReference<>(sessionId);
            } else {
                reference.set(sessionId);
            }
            AdActionSet actionSet = AdHelper.getActionSet(this);
            if(actionSet != null) {
                AdReporter.report(actionSet.showAction);
            }
            // Result 1 marks success; the reward flag is derived from the listener.
            AdReporter.reportShowResult(this, 1, null, AdHelper.isRewardAd(this.adListener));
            if(adListener != null) {
                adListener.onAdShowed();
            }
        }
    }

    /**
     * super runs before any guard, so the base class sees every failure, including repeats and
     * post-close ones.
     */
    @Override
    public final void notifyShowFailure(int code, String msg) {
        super.notifyShowFailure(code, msg);
        Logger.log("触发notifyShowFailure：closeStatus=", closeStatus.get(), ", showStatus=", showStatus.get());
        AtomicInteger closeStatus = this.closeStatus;
        // After close, the listener gets code 861 and the fixed message instead of the supplied
        // code, and nothing is reported.
        if(closeStatus.get() != 0) {
            if(adListener != null) {
                adListener.onAdShowFail(861, "\u5e7f\u544a\u91cd\u590d\u5c55\u793a");
            }
            return;
        }
        AtomicInteger showStatus = this.showStatus;
        // The first outcome wins: after a success (3) or an earlier failure (2), further failures
        // are ignored.
        if(showStatus.get() == 0) {
            showStatus.set(2);
            AdReporter.reportShowResult(this, code, msg, AdHelper.isRewardAd(this.adListener));
            if(adListener != null) {
                adListener.onAdShowFail(code, msg);
            }
        }
    }

    /**
     * Click type and coordinates are stored before the close check, so they update even when the
     * click is otherwise ignored.
     */
    @Override
    public final void notifyClick(int clickType, float touchDownX, float touchDownY) {
        Logger.log("触发notifyClick：closeStatus=", closeStatus.get(), ", clickStatus=", clickStatus.get());
        this.clickType = clickType;
        this.touchDownX = touchDownX;
        this.touchDownY = touchDownY;

        AtomicInteger closeStatus = this.closeStatus;
        if(closeStatus.get() != 0) {
            return;
        }
        AtomicInteger clickValidStatus = this.clickValidStatus;
        // Evaluated only on the first click. A click is invalid only when clickValidType is 0 and
        // clickTypes contains its type. Example: clickValidType 0 and clickTypes [2] with a first
        // click of type 2 caches 2 (invalid), so a later type-1 click is also treated as invalid.
        boolean isValid = clickValidStatus.get() == 0 ? !(adInfo != null && adInfo.clickValidType == 0
                && adInfo.clickTypes != null && adInfo.clickTypes.contains(clickType)) : clickValidStatus.get() == 3;// 是否有效点击
        if(clickValidStatus.get() == 0) {
            clickValidStatus.set(isValid ? 3 : 2);
        }
        Logger.log("触发notifyClick-va：clickType=", clickType, ", isValid=", isValid);
        AtomicInteger clickStatus = this.clickStatus;
        // Tracking URLs and the adClick event go out for the first click only, whether it is valid
        // or not.
        if(clickStatus.get() == 0) {// 点击只上报一次
            AdActionSet actionSet = AdHelper.getActionSet(this);
            if(actionSet != null) {
                int type = this.clickType;
                float upX = this.touchDownX;
                float upY = this.touchDownY;
                float downX = this.touchDownX;
                float downY = this.touchDownY;
                // -1 is sent when no config exists.
                int d = adInfo != null ? adInfo.clickValidType : -1;// -1表示未设置
                List<String> list = actionSet.clickUrls;
                if(list != null && !list.isEmpty()) {
                    for(String url : list) {
                        // Macro substitution per URL. Both the DOWN and UP placeholders are filled
                        // from the touch-down fields, and __DCS__ carries the cached validity as 1
                        // or 0.
                        url = url
                                .replace("__CLKS__", String.valueOf(type))
                                .replace("__DOWNX__", String.valueOf(downX))
                                .replace("__DOWNY__", String.valueOf(downY))
                                .replace("__UPX__", String.valueOf(upX))
                                .replace("__UPY__", String.valueOf(upY))
                                .replace("__DC__", String.valueOf(d))
                                .replace("__DCS__", isValid ? "1" : "0");
                        UrlTracker.track(url);
                    }
                }
            }

            boolean isAdReward = AdHelper.isRewardAd(this.adListener);
            // Sent only when event reporting is enabled globally; result is 1 for reward ads and 2
            // otherwise. Constructing AdEvent is the only step taken with the builder.
            if(AdInitManager.Holder.INSTANCE.isEventReportEnabled()) {
                AdEvent.AdEventBuilder builder = AdEvent.builder("adClick");
                builder.adData = this;
                builder.eventType = 1;
                builder.result = isAdReward ? 1 : 2;
                builder.channel = 1;
                new AdEvent(builder);
            }

            // Set after the reports, so it marks the click as already reported.
            clickStatus.set(3);
        }
        // Unlike the reports, the listener is told about every valid click before close, not just
        // the first.
        if(isValid && adListener != null) {
            adListener.onAdClicked();
        }
        // For reward ads whose trigger types include 2, a click grants the reward, subject to the
        // same one-time guard.
        if(containsTriggerType(2)) {
            notifyRewardVerify(true, new Bundle());
        }
    }

    /**
     * Moves 0 to 1 only; repeated or late starts are ignored.
     */
    @Override
    public final void notifyDeeplinkStart() {
        Logger.log("触发notifyDeeplinkStart：status=", deeplinkStatus.get());
        AtomicInteger status = this.deeplinkStatus;
        if(status.get() != 0) {
            return;
        }
        status.set(1);
    }

    /**
     * From 0 or 1 this records failure and reports it once. An earlier success or failure makes
     * later calls no-ops.
     */
    @Override
    public final void notifyDeeplinkFailure() {
        Logger.log("触发notifyDeeplinkFailure：status=", deeplinkStatus.get());
        int status = deeplinkStatus.get();
        if(status == 3) {// 成功状态，不处理
            return;
        }
        if(status == 2) {// 失败状态，不处理
            return;
        }
        deeplinkStatus.set(2);
        AdActionSet actionSet = AdHelper.getActionSet(this);
        if(actionSet != null) {
            AdReporter.report(actionSet.deeplinkFailAction);
        }
    }

    /**
     * Mirror of notifyDeeplinkFailure: the first terminal state wins, and the success action is
     * reported once.
     */
    @Override
    public final void notifyDeeplinkSuccess() {
        Logger.log("触发notifyDeeplinkSuccess：status=", deeplinkStatus.get());
        int status = deeplinkStatus.get();
        if(status == 3) {// 成功状态，不处理
            return;
        }
        if(status == 2) {// 失败状态，不处理
            return;
        }
        deeplinkStatus.set(3);
        AdActionSet actionSet = AdHelper.getActionSet(this);
        if(actionSet != null) {
            AdReporter.report(actionSet.deeplinkSuccessAction);
        }
    }

    /**
     * Only the first call emits the adTime event, carrying the given duration. Unlike adClick, it
     * passes the params, config and session directly rather than this object.
     */
    @Override
    public final void notifyDeeplinkIntervalTime(long time) {
        Logger.log("触发notifyDeeplinkIntervalTime：time=", time);
        if(deeplinkIntervalStatus.get() != 0) {
            return;
        }
        deeplinkIntervalStatus.set(3);

        String sessionId = this.sessionId;
        AdParams adParams = this.adParams;
        AdConfig adConfig = adInfo;
        if(AdInitManager.Holder.INSTANCE.isEventReportEnabled()) {
            AdEvent.AdEventBuilder builder = AdEvent.builder("adTime");
            builder.adParams = adParams;
            builder.adConfig = adConfig;
            builder.sessionId = sessionId;
            builder.eventType = 1;
            builder.channel = 1;
            builder.extra = null;
            builder.duration = time;
            new AdEvent(builder);
        }
    }

    /**
     * Grants at most once and never after close. The status becomes 3 whatever isValid is, so an
     * invalid verification also ends further reward attempts.
     */
    @Override
    public final void notifyRewardVerify(boolean isValid, Bundle extraInfo) {
        Logger.log("触发notifyRewardVerify：closeStatus=", closeStatus.get(), ", rewardStatus=", rewardStatus.get());
        AtomicInteger closeStatus = this.closeStatus;
        if(closeStatus.get() != 0) {
            return;
        }
        AtomicInteger rewardStatus = this.rewardStatus;
        if(rewardStatus.get() != 0) {
            return;
        }
        rewardStatus.set(3);
        if(adListener != null) {
            adListener.onRewardVerify(isValid, extraInfo);
        }
    }

    /**
     * Only the first close reaches the listener. Setting 3 here is what blocks later show, click,
     * reward and video callbacks.
     */
    @Override
    public final void notifyClose() {
        Logger.log("触发notifyClose：closeStatus=", closeStatus.get());
        AtomicInteger closeStatus = this.closeStatus;
        if(closeStatus.get() != 0) {
            return;
        }
        closeStatus.set(3);
        if(adListener != null) {
            adListener.onAdClosed();
        }
    }

    /**
     * Has no status of its own, so each call before close reaches the listener.
     */
    @Override
    public final void notifyTimeOver() {
        Logger.log("触发notifyTimeOver：closeStatus=", closeStatus.get());
        AtomicInteger closeStatus = this.closeStatus;
        if(closeStatus.get() != 0) {
            return;
        }
        if(adListener != null) {
            adListener.onTimeOver();
        }
    }

    @Override
    public final void notifyVideoStart() {
        Logger.log("触发notifyVideoStart：closeStatus=", closeStatus.get());
        AtomicInteger closeStatus = this.closeStatus;
        if(closeStatus.get() != 0) {
            return;
        }
        if(adListener != null) {
            adListener.onVideoStart();
        }
    }

    /**
     * Stores values only, without a close check; the remaining-time texts read them.
     */
    @Override
    public final void notifyVideoProgress(int current, int duration) {
        videoDuration = duration;
        videoPosition = current;
    }

    @Override
    public final void notifyVideoError(int code, String msg) {
        Logger.log("触发notifyVideoError：closeStatus=", closeStatus.get());
        AtomicInteger closeStatus = this.closeStatus;
        if(closeStatus.get() != 0) {
            return;
        }
        if(adListener != null) {
            adListener.onVideoError(code, msg);
        }
    }

    /**
     * For reward ads whose trigger types include 1, finishing the video grants the reward.
     */
    @Override
    public final void notifyVideoComplete() {
        Logger.log("触发notifyVideoComplete：closeStatus=", closeStatus.get());
        AtomicInteger closeStatus = this.closeStatus;
        if(closeStatus.get() != 0) {
            return;
        }
        if(adListener != null) {
            adListener.onVideoComplete();
        }
        if(containsTriggerType(1)) {
            notifyRewardVerify(true, new Bundle());
        }
    }

    @Override
    public final void notifyVideoSkip() {
        Logger.log("触发notifyVideoSkip：closeStatus=", closeStatus.get());
        AtomicInteger closeStatus = this.closeStatus;
        if(closeStatus.get() != 0) {
            return;
        }
        if(adListener != null) {
            adListener.onVideoSkipped();
        }
    }

    /**
     * Callbacks hear every start, but the start action is reported only on the first. The given
     * path replaces the one set by refreshButtonText.
     */
    @Override
    public final void notifyDownloadStart(int taskId, String downloadFilePath){
        this.downloadTaskId = taskId;
        this.downloadFilePath = downloadFilePath;
        CopyOnWriteArraySet<ActionCallback> callbacks = this.actionCallbacks2;
        if(callbacks != null) {
            for(ActionCallback callback : callbacks) {
                if(callback != null) {
                    callback.onDownloadStart();
                }
            }
        }
        Logger.log("触发notifyDownloadStart：status=", downloadStatus.get());
        if(downloadStatus.get() == 0) {
            downloadStatus.set(1);
            AdActionSet actionSet = AdHelper.getActionSet(this);
            if(actionSet != null) {
                AdReporter.report(actionSet.downloadStartAction);
            }
        }
    }

    @Override
    public final void notifyDownloadProgress(int progress, int total) {
        // Percentage rounded up: progress 1 of total 3 gives 33.3 and stores 34. Callbacks receive
        // the raw progress, not this percentage. A zero total makes the double division
        // non-finite, and the int cast then yields 0 or Integer.MAX_VALUE.
        downloadProgress = (int) Math.ceil(progress * 100.0 / total);
        buttonText = ResourceText.getText(R.string.yo_download_running);// 刷新按钮文字
        CopyOnWriteArraySet<ActionCallback> callbacks = this.actionCallbacks2;
        if(callbacks != null) {
            for(ActionCallback callback : callbacks) {
                if(callback != null) {
                    callback.onDownloadProgress(progress);
                    callback.updateButtonText(buttonText);
                }
            }
        }
    }

    /**
     * Callbacks always get the install label. The complete action is reported only if a start was
     * recorded (status 1), so a completion without a start is not reported.
     */
    @Override
    public final void notifyDownloadComplete() {
        buttonText = ResourceText.getText(R.string.yo_install);
        CopyOnWriteArraySet<ActionCallback> callbacks = this.actionCallbacks2;
        if(callbacks != null) {
            for(ActionCallback callback : callbacks) {
                if(callback != null) {
                    callback.onDownloadComplete();
                    callback.updateButtonText(buttonText);
                }
            }
        }
        Logger.log("触发notifyDownloadComplete：status=", downloadStatus.get());
        if(downloadStatus.get() == 1) {
            downloadStatus.set(3);
            AdActionSet actionSet = AdHelper.getActionSet(this);
            if(actionSet != null) {
                AdReporter.report(actionSet.downloadCompleteAction);
            }
        }
    }

    /**
     * The error is reported only after a recorded start, and the button offers to continue the
     * download.
     */
    @Override
    public final void notifyDownloadError(int code, String message) {
        buttonText = ResourceText.getText(R.string.yo_download_continue);
        CopyOnWriteArraySet<ActionCallback> callbacks = this.actionCallbacks2;
        if(callbacks != null) {
            for(ActionCallback callback : callbacks) {
                if(callback != null) {
                    callback.onDownloadError();
                    callback.updateButtonText(buttonText);
                }
            }
        }
        Logger.log("触发notifyDownloadError：status=", downloadStatus.get(), ", code=", code, ", msg=", message);
        if(downloadStatus.get() == 1) {
            downloadStatus.set(2);
            AdActionSet actionSet = AdHelper.getActionSet(this);
            if(actionSet != null) {
                AdReporter.report(actionSet.downloadErrorAction);
            }
        }
    }

    /**
     * Updates the label and callbacks only; no status change or report.
     */
    @Override
    public final void notifyDownloadPause() {
        buttonText = ResourceText.getText(R.string.yo_download_continue);
        CopyOnWriteArraySet<ActionCallback> callbacks = this.actionCallbacks2;
        if(callbacks != null) {
            for(ActionCallback callback : callbacks) {
                if(callback != null) {
                    callback.onDownloadPause();
                    callback.updateButtonText(buttonText);
                }
            }
        }
    }

    /**
     * super runs first; the install start is reported once, moving 0 to 1.
     */
    @Override
    public final void notifyInstallStart() {
        super.notifyInstallStart();
        Logger.log("触发notifyInstallStart：status=", installStatus.get());
        if(installStatus.get() == 0) {
            installStatus.set(1);
            AdActionSet actionSet = AdHelper.getActionSet(this);
            if(actionSet != null) {
                AdReporter.report(actionSet.installStartAction);
            }
        }
    }

    /**
     * The label switches to open for every call. The success action is reported only if an install
     * start was recorded.
     */
    @Override
    public final void notifyInstallSuccess() {
        buttonText = ResourceText.getText(R.string.yo_open);
        CopyOnWriteArraySet<ActionCallback> callbacks = this.actionCallbacks2;
        if(callbacks != null) {
            for(ActionCallback callback : callbacks) {
                if(callback != null) {
                    callback.updateButtonText(buttonText);
                }
            }
        }
        Logger.log("触发notifyInstallSuccess：status=", installStatus.get());
        if(installStatus.get() == 1) {
            installStatus.set(3);
            AdActionSet actionSet = AdHelper.getActionSet(this);
            if(actionSet != null) {
                AdReporter.report(actionSet.installSuccessAction);
            }
        }
    }

    /**
     * Accepted only after a recorded start; it changes the status but sends no report.
     */
    @Override
    public final void notifyInstallFailure() {
        Logger.log("触发notifyInstallFailure：status=", installStatus.get());
        int status = installStatus.get();
        if(status != 1) {
            return;
        }
        installStatus.set(2);
    }

    /**
     * super runs first; activation is reported once, from either 0 or 1.
     */
    @Override
    public final void notifyActiveSuccess() {
        super.notifyActiveSuccess();
        Logger.log("触发notifyInstallActive：status=", activeStatus.get());
        if(activeStatus.get() == 0 || activeStatus.get() == 1) {
            activeStatus.set(3);
            AdActionSet actionSet = AdHelper.getActionSet(this);
            if(actionSet != null) {
                AdReporter.report(actionSet.activeAction);
            }
        }
    }

    // 判断激励触发方式是否包含指定类型（仅 adType 为 3 且未关闭、未发放奖励时）
    public final boolean containsTriggerType(int triggerType) {
        if(adType != 3) {
            return false;
        }
        if(closeStatus.get() != 0) {
            return false;
        }
        if(rewardStatus.get() != 0) {
            return false;
        }
        AdConfig ad = adInfo;
        AdMaterial material = ad != null ? ad.material : null;
        // A missing or empty trigger list means no trigger type matches.
        List<Integer> triggerTypes = material != null ? material.triggerTypes : null;
        if(triggerTypes != null && triggerTypes.size() > 0) {
            return triggerTypes.contains(triggerType);
        }
        return false;
    }
}
