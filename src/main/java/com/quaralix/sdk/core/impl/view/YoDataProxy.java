/*
 * Supplies default values for the ad data an AdNative exposes and sends download events to
 * registered listeners. Most getters return a neutral default such as null, 0, -1, true or an
 * empty list, and the show, click, video, install and deeplink notify methods do nothing, so a
 * subclass overrides only what its ad source provides. The one piece of state is the
 * actionCallbacks set, filled lazily by addActionCallback and walked by the five notifyDownload
 * methods.
 */
package com.quaralix.sdk.core.impl.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.quaralix.sdk.ActionCallback;
import com.quaralix.sdk.MotionItem;
import com.quaralix.sdk.core.scene.NativeViewProvider;
import com.quaralix.sdk.core.scene.base.AdNative;
import com.quaralix.sdk.core.video.YoYoMediaPlayer;
import com.quaralix.sdk.multi.pack.R;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;

public abstract class YoDataProxy implements AdNative {
    /**
     * Stays null until the first non-null callback is added; the copy-on-write set ignores a
     * callback already present and lets the dispatch loops iterate a snapshot, so a listener may
     * add or remove callbacks while it is being notified.
     */
    public CopyOnWriteArraySet<ActionCallback> actionCallbacks;

    public String getSessionId() {
        return null;
    }

    @Override
    public long getVideoDuration() {
        return -1;
    }

    @Override
    public int getAdLogoResource() {
        // Unlike the neighbouring defaults this is a real value: the SDK's bundled logo from its
        // mipmap resources.
        return R.mipmap.yo_logo;
    }

    public String getDurationTipText() {
        return null;
    }

    public long getSkipDealy() {
        return 0;
    }

    /**
     * With these true defaults YoAdvanceViewImpl never calls hideProgressBar or hideDurationView
     * on a video view; a subclass returns false to hide either one.
     */
    public boolean isShowProgressBar() {
        return true;
    }

    public boolean isShowDurationView() {
        return true;
    }

    @Override
    public String getProductName() {
        return null;
    }

    public int getContentType() {
        return 0;
    }

    public int getDelType() {
        return 0;
    }

    public int getTargetType() {
        return 0;
    }

    @Override
    public Map<String, Object> getMediaExtraInfo() {
        return null;
    }

    public void notifyClick(int clickType, float pointX, float pointY) {

    }

    public void notifyClose() {

    }

    @Override
    public int getInteractionType() {
        return -1;
    }

    public void notifyShow() {

    }

    public void notifyShowFailure(int code, String msg) {

    }

    public int getAdType() {
        return -1;
    }

    public int getNotificationType() {
        return 0;
    }

    @Override
    public String getSource() {
        return null;
    }

    @Override
    public int getAdStyle() {
        return -1;
    }

    public int getAdNativeStyle() {
        return -1;
    }

    public int getClickScope() {
        return 0;
    }

    public int getInteractionLimitCount() {
        return 0;
    }

    public int getSlidePx() {
        return 0;
    }

    public int getTouchRate() {
        return 0;
    }

    public long getClickDelay() {
        return 0;
    }

    @Override
    public long getProductFileSize() {
        return 0;
    }

    @Override
    public String getProductVersionName() {
        return null;
    }

    @Override
    public int getProductVersionCode() {
        return 0;
    }

    @Override
    public String getProductDeveloper() {
        return null;
    }

    @Override
    public String getProductPermissionUrl() {
        return null;
    }

    @Override
    public String getProductPermissionText() {
        return null;
    }

    @Override
    public String getProductPrivacyUrl() {
        return null;
    }

    @Override
    public String getProductPrivacyText() {
        return null;
    }

    @Override
    public String getProductFunctionUrl() {
        return null;
    }

    @Override
    public String getProductFunctionText() {
        return null;
    }

    @Override
    public String getProductIconUrl() {
        return null;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public String getDescription() {
        return null;
    }

    @Override
    public String getImageUrl() {
        return null;
    }

    @Override
    public List<String> getImageUrlList() {
        // Returns an empty immutable list rather than null, so callers can iterate it without a
        // null check.
        return Collections.emptyList();
    }

    @Override
    public String getVideoUrl() {
        // A null default makes TextUtils.isEmpty true in YoAdvanceViewImpl, so a subclass that
        // leaves this alone is always treated as image material.
        return null;
    }

    @Override
    public String getButtonText() {
        return null;
    }

    /**
     * Unlike getImageUrlList, this returns null by default, so callers must null-check the motion
     * list.
     */
    public List<MotionItem> getMotionList() {
        return null;
    }

    public double getSensitivity() {
        return 100;
    }

    @Override
    public void registerViewForInteraction(ViewGroup clickView, NativeViewProvider viewProvider) {

    }

    public int getCloseType() {
        return 0;
    }

    public int getMaterialType() {
        return 1;
    }

    public int getMaterialRetainType() {
        return 0;
    }

    public boolean isNeedRewardRetainType() {
        return true;
    }

    public String getRewardRemainText() {
        return null;
    }
    public YoYoMediaPlayer getMediaPlayer() {
        return null;
    }
    public int getDownloadTaskId() {
        return -1;
    }

    public int getDownloadProgress() {
        return 0;
    }

    public String getDownloadFilePath() {
        return null;
    }

    /**
     * No advance view by default; a subclass returns its own view for the given ad container.
     */
    @Override
    public View getAdvanceView(Context context, ViewGroup adContainer) {
        return null;
    }

    public String getWechatAppId() {
        return null;
    }

    public String getWechatPath() {
        return null;
    }

    public String getWechatSourceId() {
        return null;
    }

    public String getWechatExtData() {
        return null;
    }

    public String getTargetLandPageUrl() {
        return null;
    }

    public int getTargetLandType() {
        return 0;
    }

    public String getTargetQuickLink() {
        return null;
    }

    public int getTargetDownloadType() {
        return 0;
    }

    public int getTargetDownloadLocalType() {
        return 0;
    }

    @Override
    public String getProductIcpText() {
        return null;
    }

    @Override
    public String getProductIcpUrl() {
        return null;
    }

    public String getProductPackageName() {
        return null;
    }

    public String getProductDownloadUrl() {
        return null;
    }

    public String getTargetDeepLink() {
        return null;
    }

    public void notifyDeeplinkStart() {

    }

    public boolean hasNotifyShowResult() {
        return true;
    }

    public int getShowVerifyType() {
        return 0;
    }

    public boolean isCanSkipDeepLink() {
        return false;
    }

    public long getTargetDeepLinkCheckTime() {
        return 1000;
    }

    public void notifyDeeplinkFailure() {

    }

    public void notifyDeeplinkSuccess() {

    }

    public void notifyDeeplinkIntervalTime(long time) {

    }

    /**
     * Each download notifier guards the lazily created set and skips null entries, which the
     * public field can still hold because only addActionCallback filters out nulls.
     */
    public void notifyDownloadPause() {
        if (actionCallbacks != null) {
            for (ActionCallback actionCallback : actionCallbacks) {
                if (actionCallback != null) {
                    actionCallback.onDownloadPause();
                }
            }
        }
    }

    /**
     * length and path are accepted but not passed on; listeners receive onDownloadStart with no
     * arguments.
     */
    public void notifyDownloadStart(int length, String path) {
        if (actionCallbacks != null) {
            for (ActionCallback actionCallback : actionCallbacks) {
                if (actionCallback != null) {
                    actionCallback.onDownloadStart();
                }
            }
        }
    }

    /**
     * The error code and message stay here; listeners only learn that an error occurred.
     */
    public void notifyDownloadError(int code, String msg) {
        if (actionCallbacks != null) {
            for (ActionCallback actionCallback : actionCallbacks) {
                if (actionCallback != null) {
                    actionCallback.onDownloadError();
                }
            }
        }
    }

    /**
     * Only current reaches the listeners: notifyDownloadProgress(40, 100) calls
     * onDownloadProgress(40), and the total of 100 is dropped.
     */
    public void notifyDownloadProgress(int current, int total) {
        if (actionCallbacks != null) {
            for (ActionCallback actionCallback : actionCallbacks) {
                if (actionCallback != null) {
                    actionCallback.onDownloadProgress(current);
                }
            }
        }
    }

    public void notifyDownloadComplete() {
        if (actionCallbacks != null) {
            for (ActionCallback actionCallback : actionCallbacks) {
                if (actionCallback != null) {
                    actionCallback.onDownloadComplete();
                }
            }
        }
    }

    public void notifyInstallStart() {

    }

    public void notifyInstallSuccess() {

    }

    public void notifyInstallFailure() {

    }

    /**
     * The video, install and activation notifiers are empty in this base; only the download events
     * reach actionCallbacks.
     */
    public void notifyVideoStart() {

    }

    public void notifyVideoSkip() {

    }

    public void notifyVideoProgress(int current, int total) {

    }

    public void notifyVideoComplete() {

    }

    public void notifyVideoError(int code, String msg) {

    }

    public void notifyTimeOver() {

    }

    public void notifyActiveSuccess() {

    }

    /**
     * A null callback returns before the set is created, so actionCallbacks stays null until a
     * real listener arrives; adding the same callback twice keeps one entry, which is then
     * notified once.
     */
    public void addActionCallback(ActionCallback actionCallback) {
        if (actionCallback == null) {
            return;
        }
        if (actionCallbacks == null) {
            actionCallbacks = new CopyOnWriteArraySet<>();
        }
        actionCallbacks.add(actionCallback);
    }

    /**
     * Nothing happens when no set exists yet, so removing before any add simply returns.
     */
    public void removeActionCallback(ActionCallback actionCallback) {
        if (actionCallback == null) {
            return;
        }
        if (actionCallbacks != null) {
            actionCallbacks.remove(actionCallback);
        }
    }

    /**
     * Like the other non-download notifiers, this does nothing in the base; a subclass that needs
     * the reward result must override it.
     */
    public void notifyRewardVerify(boolean result, Bundle extra) {

    }
}
