/*
 * Null-tolerant getters over AdInfoDTO. Each getter checks the ad and its nested app or adBaseInfo
 * before reading, so callers may pass an ad that has not loaded. The tracking getters look up an
 * event's URL list by name in adBaseInfo.trackUrls. BaseAd.report passes those lists to
 * TrackingReporter, and an unloaded ad or a missing event gives null.
 */
package org.telrarix.ad.sdk.utils;

import java.util.List;

import org.telrarix.ad.sdk.vo.mgo.AdInfoDTO;

/**
 * 读取广告数据；缺少的字段按未设置处理（文字为 null，开关为 0，上报地址为 null）。
 */
public class AdInfoUtils {

    /**
     * The price may be null. BaseAd passes it unchanged into the AdInfo given to onSuccess.
     */
    public static Integer getAdPrice(AdInfoDTO ad) {
        return ad == null ? null : ad.price;
    }

    public static String getAdTitle(AdInfoDTO ad) {
        return ad == null ? null : ad.title;
    }

    public static String getAdDescription(AdInfoDTO ad) {
        return ad == null ? null : ad.description;
    }

    /**
     * RewardAdChip treats 1 as video and any other value, null included, as not video.
     */
    public static Integer getFeatureType(AdInfoDTO ad) {
        return ad == null ? null : ad.featureType;
    }

    public static String getMaterialUrl(AdInfoDTO ad) {
        return ad == null ? null : ad.materialUrl;
    }

    /** 封面图；没有时用素材图 */
    public static String getCoverUrl(AdInfoDTO ad) {
        if (ad == null) return null;
        // Falls back to the material, e.g. a null coverUrl with materialUrl set returns
        // materialUrl.
        return ad.coverUrl != null ? ad.coverUrl : ad.materialUrl;
    }

    public static String appName(AdInfoDTO ad) {
        // Without an app block, all app getters return null. NativeAdChip then relies on the title
        // to choose a layout.
        return ad == null || ad.app == null ? null : ad.app.name;
    }

    public static String appVersion(AdInfoDTO ad) {
        return ad == null || ad.app == null ? null : ad.app.version;
    }

    public static String corporationName(AdInfoDTO ad) {
        return ad == null || ad.app == null ? null : ad.app.corporation;
    }

    public static String getAppIconUrl(AdInfoDTO ad) {
        return ad == null || ad.app == null ? null : ad.app.iconUrl;
    }

    /**
     * BaseAd.reportClick hands this name to AdCore.clicked. A null name records nothing, so no
     * install report follows.
     */
    public static String getAppPackageName(AdInfoDTO ad) {
        return ad == null || ad.app == null ? null : ad.app.packageName;
    }

    /**
     * Flags read through flag, so a missing value is 0.
     */
    public static int getAdBaseInfoCountDownStyle(AdInfoDTO ad) {
        return flag(ad == null || ad.adBaseInfo == null ? null : ad.adBaseInfo.countDownStyle);
    }

    /**
     * InterstitialAdChip starts shake detection only when this is 1.
     */
    public static int getAdBaseInfoShake(AdInfoDTO ad) {
        return flag(ad == null || ad.adBaseInfo == null ? null : ad.adBaseInfo.shake);
    }

    /**
     * Passed to ShakeDetector.setSensitivity; it is 0 when absent.
     */
    public static int getAdBaseInfoShakeGrade(AdInfoDTO ad) {
        return flag(ad == null || ad.adBaseInfo == null ? null : ad.adBaseInfo.shakeGrade);
    }

    public static int getAdBaseInfoIsJustClick(AdInfoDTO ad) {
        return flag(ad == null || ad.adBaseInfo == null ? null : ad.adBaseInfo.isJustClick);
    }

    /**
     * Each event name here matches the key BaseAd.report uses to report that event once.
     */
    public static List getAdBaseInfoCoverUrlShow(AdInfoDTO ad) {
        return trackUrls(ad, "show");
    }

    public static List getAdBaseInfoCoverUrlClick(AdInfoDTO ad) {
        return trackUrls(ad, "click");
    }

    public static List getAdBaseInfoCoverUrlCloseAd(AdInfoDTO ad) {
        return trackUrls(ad, "closeAd");
    }

    public static List getAdBaseInfoCoverUrlContinueDown(AdInfoDTO ad) {
        return trackUrls(ad, "continueDown");
    }

    public static List getAdBaseInfoCoverUrlDeeplinkClick(AdInfoDTO ad) {
        return trackUrls(ad, "deeplinkClick");
    }

    public static List getAdBaseInfoCoverUrlDeleteDown(AdInfoDTO ad) {
        return trackUrls(ad, "deleteDown");
    }

    public static List getAdBaseInfoCoverUrlEndDown(AdInfoDTO ad) {
        return trackUrls(ad, "endDown");
    }

    public static List getAdBaseInfoCoverUrlEndInstall(AdInfoDTO ad) {
        return trackUrls(ad, "endInstall");
    }

    public static List getAdBaseInfoCoverUrlEndPlay(AdInfoDTO ad) {
        return trackUrls(ad, "endPlay");
    }

    public static List getAdBaseInfoCoverUrlStartDown(AdInfoDTO ad) {
        return trackUrls(ad, "startDown");
    }

    public static List getAdBaseInfoCoverUrlStartInstall(AdInfoDTO ad) {
        return trackUrls(ad, "startInstall");
    }

    public static List getAdBaseInfoCoverUrlStartPlay(AdInfoDTO ad) {
        return trackUrls(ad, "startPlay");
    }

    public static List getAdBaseInfoCoverUrlStopDown(AdInfoDTO ad) {
        return trackUrls(ad, "stopDown");
    }

    public static List getAdBaseInfoCoverUrlStopPlay(AdInfoDTO ad) {
        return trackUrls(ad, "stopPlay");
    }

    public static List getAdBaseInfoCoverUrlWinNotice(AdInfoDTO ad) {
        return trackUrls(ad, "winNotice");
    }

    public static List getAdBaseInfoCoverUrlFailNotice(AdInfoDTO ad) {
        return trackUrls(ad, "failNotice");
    }

    /**
     * Returns the list stored under the event key. A null ad, adBaseInfo or trackUrls gives null
     * before any lookup.
     */
    private static List trackUrls(AdInfoDTO ad, String event) {
        if (ad == null || ad.adBaseInfo == null || ad.adBaseInfo.trackUrls == null) return null;
        return ad.adBaseInfo.trackUrls.get(event);
    }

    /**
     * Unboxes a flag with null as 0; e.g. a null shake reads 0, so no shake detector starts.
     */
    private static int flag(Integer value) {
        return value == null ? 0 : value;
    }
}
