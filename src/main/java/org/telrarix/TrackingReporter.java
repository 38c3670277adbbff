/*
 * Fills placeholder macros in tracking URLs and fires them as GET requests for ad lifecycle
 * events. Each report method returns on null ad data, takes one URL list from AdInfoUtils and
 * hands it to sendTrackingUrls; only reportClick passes gesture data. sendTrackingUrls builds one
 * MacroData from device ids, optional ClickData and the ad's price, title and corporation name. It
 * then gives each URL its own UUID request id and substitutes through replaceMacros. ClickData
 * comes from a caller or from attachClickTracker, which stores it in a view tag that getClickData
 * reads back.
 */
package org.telrarix;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;
import java.util.UUID;

import org.telrarix.ad.sdk.R;
import org.telrarix.ad.sdk.utils.AdInfoUtils;
import org.telrarix.ad.sdk.utils.HttpUtil;
import org.telrarix.ad.sdk.utils.LogUtils;
import org.telrarix.ad.sdk.utils.MD5Util;
import org.telrarix.ad.sdk.vo.mgo.AdInfoDTO;

public class TrackingReporter {
    /**
     * Eager shared instance; the class has no instance fields, so calls share no state.
     */
    public final static TrackingReporter instance=new TrackingReporter();

    /**
     * 宏替换数据类
     * 封装用于替换上报URL中宏的各项数据
     */
    public static class MacroData {
        /**
         * 媒体广告数字身份标识符
         */
        public String oaid = "";

        /**
         * 用户的安卓ID
         */
        public String androidId = "";

        /**
         * 按下坐标-x
         */
        public String clickDownX = "";

        /**
         * 按下坐标-y
         */
        public String clickDownY = "";

        /**
         * 抬起坐标-x
         */
        public String clickUpX = "";

        /**
         * 抬起坐标-y
         */
        public String clickUpY = "";

        /**
         * 按下相对屏幕坐标-x
         */
        public String clickDownX1 = "";

        /**
         * 按下相对屏幕坐标-y
         */
        public String clickDownY1 = "";

        /**
         * 抬起相对屏幕坐标-x
         */
        public String clickUpX1 = "";

        /**
         * 抬起相对屏幕坐标-y
         */
        public String clickUpY1 = "";

        /**
         * 点击ID
         */
        public String clickId = "";

        /**
         * 滑动方向 (0:近似点击 1：滑动 2：摇一摇)
         */
        public String sld = "";

        /**
         * 在摇一摇期间最大加速度值-x
         */
        public String xMaxAcc = "";

        /**
         * 在摇一摇期间最大加速度值-y
         */
        public String yMaxAcc = "";

        /**
         * 在摇一摇期间最大加速度值-z
         */
        public String zMaxAcc = "";

        /**
         * 在扭一扭期间的转角-x
         */
        public String turnX = "";

        /**
         * 在扭一扭期间的转角-y
         */
        public String turnY = "";

        /**
         * 在扭一扭期间的转角-z
         */
        public String turnZ = "";

        /**
         * 在扭一扭期间的停留时间
         */
        public String turnTime = "";

        /**
         * 视频播放时长
         */
        public String pDuration = "";

        /**
         * 视频播放百分比
         */
        public String pRate = "";

        /**
         * 投放价格
         */
        public String price = "";

        /**
         * 投放价格1
         */
        public String price1 = "";

        /**
         * ADN类型
         */
        public String adnType = "";

        /**
         * 广告网络合作伙伴名称
         */
        public String adnName = "";

        /**
         * 广告主名称
         */
        public String adN = "";

        /**
         * 广告标题
         */
        public String adTi = "";

        /**
         * 广告eCPM（取自广告价格）
         */
        public String adEcpm = "";

        /**
         * replaceMacros logs this string before substituting, so the log shows every value about
         * to go into the URL.
         */
        @Override
        public String toString() {
            return "Macro{" +
                    "OAID='" + oaid + '\'' +
                    ", ANDROID_ID='" + androidId + '\'' +
                    ", clickDownX='" + clickDownX + '\'' +
                    ", clickDownY='" + clickDownY + '\'' +
                    ", clickUpX='" + clickUpX + '\'' +
                    ", clickUpY='" + clickUpY + '\'' +
                    ", clickDownX1='" + clickDownX1 + '\'' +
                    ", clickDownY1='" + clickDownY1 + '\'' +
                    ", clickUpX1='" + clickUpX1 + '\'' +
                    ", clickUpY1='" + clickUpY1 + '\'' +
                    ", clickId='" + clickId + '\'' +
                    ", sld='" + sld + '\'' +
                    ", xMaxAcc='" + xMaxAcc + '\'' +
                    ", yMaxAcc='" + yMaxAcc + '\'' +
                    ", zMaxAcc='" + zMaxAcc + '\'' +
                    ", turnX='" + turnX + '\'' +
                    ", turnY='" + turnY + '\'' +
                    ", turnZ='" + turnZ + '\'' +
                    ", turnTime='" + turnTime + '\'' +
                    ", pDuration='" + pDuration + '\'' +
                    ", pRate='" + pRate + '\'' +
                    ", price='" + price + '\'' +
                    ", price1='" + price1 + '\'' +
                    ", adnType='" + adnType + '\'' +
                    ", adnName='" + adnName + '\'' +
                    ", adN='" + adN + '\'' +
                    ", adTi='" + adTi + '\'' +
                    ", adEcpm='" + adEcpm + '\'' +
                    '}';
        }
    }

    /**
     * 点击数据类
     * 记录广告点击事件中的各种坐标和滑动信息
     */
    public static class ClickData {
        /**
         * 按下坐标-x
         */
        public String downX = "";

        /**
         * 按下坐标-y
         */
        public String downY = "";

        /**
         * 抬起坐标-x
         */
        public String upX = "";

        /**
         * 抬起坐标-y
         */
        public String upY = "";

        /**
         * 按下相对屏幕坐标-x
         */
        public String rawDownX = "";

        /**
         * 按下相对屏幕坐标-y
         */
        public String rawDownY = "";

        /**
         * 抬起相对屏幕坐标-x
         */
        public String rawUpX = "";

        /**
         * 抬起相对屏幕坐标-y
         */
        public String rawUpY = "";

        /**
         * 点击ID
         */
        public String clickId = "";

        /**
         * 滑动方向 (0:近似点击 1：滑动 2：摇一摇)
         */
        public String slideFlag = "";

        /**
         * 在摇一摇期间最大加速度值-x
         */
        public String shakeX = "";

        /**
         * 在摇一摇期间最大加速度值-y
         */
        public String shakeY = "";

        /**
         * 在摇一摇期间最大加速度值-z
         */
        public String shakeZ = "";

        /**
         * 在扭一扭期间的转角-x
         */
        public String turnX = "";

        /**
         * 在扭一扭期间的转角-y
         */
        public String turnY = "";

        /**
         * 在扭一扭期间的转角-z
         */
        public String turnZ = "";

        /**
         * 在扭一扭期间的停留时间
         */
        public String turnTime = "";

        /**
         * 视频播放时长
         */
        public String pDuration = "";

        /**
         * 视频播放百分比
         */
        public String pRate = "";

        /**
         * 投放价格1
         */
        public String price1 = "";

        /**
         * ADN类型
         */
        public String adnType = "";

        /**
         * 广告网络合作伙伴名称
         */
        public String adnName = "";

        /**
         * 将点击数据填充到宏数据对象中
         *
         * @param macro 宏数据对象
         */
        public void fillMacro(MacroData macro) {
            // Copies gesture fields onto the names replaceMacros reads: raw screen coordinates go
            // to the X1/Y1 fields and shake values to the MaxAcc fields. oaid, androidId, price,
            // adEcpm, adN and adTi are left untouched and must be set separately.
            macro.clickDownX = downX;
            macro.clickDownY = downY;
            macro.clickUpX = upX;
            macro.clickUpY = upY;
            macro.clickDownX1 = rawDownX;
            macro.clickDownY1 = rawDownY;
            macro.clickUpX1 = rawUpX;
            macro.clickUpY1 = rawUpY;
            macro.clickId = clickId;
            // An empty slideFlag becomes "0", so a click passed through here reports __SLD__ as a
            // plain tap; when no ClickData is given at all, sld stays "".
            macro.sld = TextUtils.isEmpty(slideFlag) ? "0" : slideFlag;
            macro.xMaxAcc = shakeX;
            macro.yMaxAcc = shakeY;
            macro.zMaxAcc = shakeZ;
            macro.turnX = turnX;
            macro.turnY = turnY;
            macro.turnZ = turnZ;
            macro.turnTime = turnTime;
            macro.pDuration = pDuration;
            macro.pRate = pRate;
            macro.price1 = price1;
            macro.adnType = adnType;
            macro.adnName = adnName;
        }

    }

    /**
     * 如果字符串为null或空，则返回空字符串
     *
     * @param s 输入字符串
     * @return 处理后的字符串，永不为null
     */
    public static String emptyIfNull(String s) {
        // TextUtils.isEmpty is true for both null and "", so both map to "" and String.replace
        // never gets a null replacement, which would throw.
        return TextUtils.isEmpty(s) ? "" : s;
    }

    /**
     * 用广告数据替换URL中的所有宏
     *
     * @param m 广告数据容器
     * @param irn 请求ID
     * @param url 需要处理的URL
     * @return 替换宏后的URL
     */
    public final String replaceMacros(MacroData m, String irn, String url) {

        // Logs the URL before and after substitution under the same request id, so the two lines
        // can be paired.
        LogUtils.d("StatisticsChip", "原-统计上报:" + irn + "=>" + url);
        LogUtils.d("StatisticsChip", "Macro ================== " + m.toString());

        // 提取需要用于宏替换的广告数据
        String androidOAID = m.oaid;
        String androidID = m.androidId;
        // One clock reading feeds both timestamp macros: with time 5000, __TS__ becomes "5000"
        // (milliseconds) and __TS1__ becomes "5" (whole seconds by integer division).
        long time = System.currentTimeMillis();
        String stringSecond = String.valueOf(time);
        // Each replace below is a literal, all-occurrence substitution, not a regex. No macro name
        // is a substring of another, so replacing __TS__ first does not break __TS1__. Only
        // __AD_N__ and __AD_TI__ are URI-encoded, so the name "A B" becomes "A%20B". The two OAID
        // hash macros get its MD5, or "" when the OAID is empty.
        String stringMillis = String.valueOf(time / 1000);

        // 执行所有宏替换
        url = url
                .replace("__TS__", stringSecond)        // 时间戳(毫秒)
                .replace("__TS1__", stringMillis)       // 时间戳(秒)
                .replace("__OS__", "0")                 // 操作系统(0=Android)
                .replace("__ANDROID_ID__", emptyIfNull(androidID))
                .replace("__OAID__", emptyIfNull(androidOAID))
                .replace("__OAIDMD5__", TextUtils.isEmpty(androidOAID) ? "" : MD5Util.encrypt(androidOAID))
                .replace("__OAID_MD5__", TextUtils.isEmpty(androidOAID) ? "" : MD5Util.encrypt(androidOAID))
                .replace("__REQUESTID__", irn)
                .replace("__REQUEST_ID__", irn)
                .replace("__PRICE__", emptyIfNull(m.price))
                .replace("__PRICE1__", emptyIfNull(m.price1))
                .replace("__CLICK_ID__", emptyIfNull(m.clickId))
                .replace("__clickDownX__", emptyIfNull(m.clickDownX))
                .replace("__clickDownY__", emptyIfNull(m.clickDownY))
                .replace("__clickUpX__", emptyIfNull(m.clickUpX))
                .replace("__clickUpY__", emptyIfNull(m.clickUpY))
                .replace("__clickDownX1__", emptyIfNull(m.clickDownX1))
                .replace("__clickDownY1__", emptyIfNull(m.clickDownY1))
                .replace("__clickUpX1__", emptyIfNull(m.clickUpX1))
                .replace("__clickUpY1__", emptyIfNull(m.clickUpY1))
                .replace("__SLD__", emptyIfNull(m.sld))
                .replace("__X_MAX_ACC__", emptyIfNull(m.xMaxAcc))
                .replace("__Y_MAX_ACC__", emptyIfNull(m.yMaxAcc))
                .replace("__Z_MAX_ACC__", emptyIfNull(m.zMaxAcc))
                .replace("__TURN_X__", emptyIfNull(m.turnX))
                .replace("__TURN_Y__", emptyIfNull(m.turnY))
                .replace("__TURN_Z__", emptyIfNull(m.turnZ))
                .replace("__TURN_TIME__", emptyIfNull(m.turnTime))
                .replace("__P_DURATION__", emptyIfNull(m.pDuration))
                .replace("__P_RATE__", emptyIfNull(m.pRate))
                .replace("__ADN_TYPE__", emptyIfNull(m.adnType))
                .replace("__ADN_NAME__", emptyIfNull(m.adnName))
                .replace("__AD_N__", Uri.encode(emptyIfNull(m.adN)))
                .replace("__AD_TI__", Uri.encode(emptyIfNull(m.adTi)))
                .replace("__AD_ECPM__", emptyIfNull(m.adEcpm));

        LogUtils.d("StatisticsChip", "实-统计上报:" + irn + "=>" + url);
        return url;
    }

    /**
     * 向给定的URL列表发送跟踪请求
     *
     * @param core 广告核心
     * @param adInfo 广告数据（可能为null）
     * @param trackingUrls 要上报的跟踪URL列表
     * @param clickData 可选的点击数据（可能为null）
     */
    public final void sendTrackingUrls(AdCore core, AdInfoDTO adInfo, List trackingUrls, ClickData clickData) {
        // 检查前提条件
        if (core == null) {
            // Without a core nothing is sent, even to URLs that contain no macros.
            LogUtils.w("StatisticsChip", "requestUrls: adCore is null, skip");
            return;
        }
        // 提取所需数据
        core.withConfig((config, adHttpHeadProvider, mobiConfig, deviceInfoProvider) -> {
            // 准备宏替换数据
            MacroData m = new MacroData();
            // A new MacroData per call: device ids first, then click fields, then ad fields. The
            // click and ad steps write different fields, so neither overwrites the other.
            m.oaid = deviceInfoProvider.getAndroidOAID();
            m.androidId = deviceInfoProvider.getAndroidId();
            // 如果提供了点击数据，则填充宏数据
            if (clickData != null) {
                clickData.fillMacro(m);
            }
            // 如果提供了广告数据，则填充宏数据
            if(adInfo!=null){
                // price and adEcpm get the same value; when getAdPrice returns null both stay ""
                // and their macros are replaced by nothing.
                Integer price = AdInfoUtils.getAdPrice(adInfo);
                if (price!= null) {
                    m.price = m.adEcpm = String.valueOf(price);
                }
                // Title and corporation name are stored raw here; replaceMacros encodes them.
                m.adTi = emptyIfNull( AdInfoUtils.getAdTitle(adInfo));
                m.adN = emptyIfNull( AdInfoUtils.corporationName(adInfo));
            }

            // 遍历跟踪URL列表
            if (trackingUrls == null) {
                // A null list ends the work after the macros were built; no request is sent.
                return;
            }
            for (Object item : trackingUrls) {
                // Elements are cast to String; an element of another type throws
                // ClassCastException and stops the remaining URLs.
                String trackingUrl = (String) item;
                // 跳过空URL
                if (TextUtils.isEmpty(trackingUrl)) {
                    // Null and empty entries are skipped before a request id is made.
                    continue;
                }

                // 为此请求生成唯一ID
                String irn = UUID.randomUUID().toString();
                // 用宏数据替换URL中的宏
                String requestUrl = replaceMacros(m, irn, trackingUrl);

                // 异步执行上报请求
                HttpUtil.get(requestUrl, (data) -> {
                    // Each URL gets its own random request id and its own clock reading in
                    // replaceMacros; the response is only logged here.
                    LogUtils.d("StatisticsChip", irn + ":" + data);
                });
            }
        });
    }

    /**
     * 广告点击事件上报
     *
     * @param context 上下文
     * @param core 广告核心
     * @param adInfo 广告数据
     * @param clickData 点击数据
     */
    public void reportClick(Context context, AdCore core, AdInfoDTO adInfo, ClickData clickData) {
        // Click reporting is the only path that forwards ClickData, so only here does __SLD__ fall
        // back to "0" when no flag was set.
        if(adInfo==null){
            return;
        }
        // clickData may be null; sendTrackingUrls then leaves every gesture macro empty.
        List trackingUrls=AdInfoUtils.getAdBaseInfoCoverUrlClick(adInfo);
        sendTrackingUrls(core,adInfo,trackingUrls,clickData);
    }

    /**
     * 广告展示事件上报
     *
     * @param context 上下文
     * @param core 广告核心
     * @param adInfo 广告数据
     */
    public void reportShow(Context context, AdCore core, AdInfoDTO adInfo) {
        // With ad data, the show list is sent without gesture data, so __SLD__ and the coordinate
        // macros become empty strings.
        if(adInfo==null){
            return;
        }
        List trackingUrls=AdInfoUtils.getAdBaseInfoCoverUrlShow(adInfo);
        sendTrackingUrls(core,adInfo,trackingUrls,null);
    }

    /**
     * 广告关闭事件上报
     *
     * @param context 上下文
     * @param core 广告核心
     * @param adInfo 广告数据
     */
    public void reportCloseAd(Context context, AdCore core, AdInfoDTO adInfo) {
        // Returns before sendTrackingUrls, so with null ad data even a null core produces no
        // warning log.
        if(adInfo==null){
            return;
        }
        List trackingUrls=AdInfoUtils.getAdBaseInfoCoverUrlCloseAd(adInfo);
        sendTrackingUrls(core,adInfo,trackingUrls,null);
    }

    /**
     * 广告继续下载事件上报
     *
     * @param context 上下文
     * @param core 广告核心
     * @param adInfo 广告数据
     */
    public void reportContinueDown(Context context, AdCore core, AdInfoDTO adInfo) {
        // The continue-download list gets the ad's price, title and corporation name but no
        // gesture fields.
        if(adInfo==null){
            return;
        }
        List trackingUrls=AdInfoUtils.getAdBaseInfoCoverUrlContinueDown(adInfo);
        sendTrackingUrls(core,adInfo,trackingUrls,null);
    }

    /**
     * 深度链接唤起事件上报
     *
     * @param context 上下文
     * @param core 广告核心
     * @param adInfo 广告数据
     */
    public void reportDeeplinkClick(Context context, AdCore core, AdInfoDTO adInfo) {
        // Deep-link reports carry no ClickData, so __SLD__ is replaced by an empty string.
        if(adInfo==null){
            return;
        }
        List trackingUrls=AdInfoUtils.getAdBaseInfoCoverUrlDeeplinkClick(adInfo);
        sendTrackingUrls(core,adInfo,trackingUrls,null);
    }

    /**
     * 广告删除下载事件上报
     *
     * @param context 上下文
     * @param core 广告核心
     * @param adInfo 广告数据
     */
    public void reportDeleteDown(Context context, AdCore core, AdInfoDTO adInfo) {
        // One MacroData is reused for every URL in the delete-download list, while each URL gets
        // its own request id.
        if(adInfo==null){
            return;
        }
        List trackingUrls=AdInfoUtils.getAdBaseInfoCoverUrlDeleteDown(adInfo);
        sendTrackingUrls(core,adInfo,trackingUrls,null);
    }

    /**
     * 广告下载完成事件上报
     *
     * @param context 上下文
     * @param core 广告核心
     * @param adInfo 广告数据
     */
    public void reportEndDown(Context context, AdCore core, AdInfoDTO adInfo) {
        // Each URL reads the clock again inside replaceMacros, so URLs in one list may carry
        // different timestamps.
        if(adInfo==null){
            return;
        }
        List trackingUrls=AdInfoUtils.getAdBaseInfoCoverUrlEndDown(adInfo);
        sendTrackingUrls(core,adInfo,trackingUrls,null);
    }

    /**
     * 广告安装完成事件上报
     *
     * @param context 上下文
     * @param core 广告核心
     * @param adInfo 广告数据
     */
    public void reportEndInstall(Context context, AdCore core, AdInfoDTO adInfo) {
        // Empty entries in the install-complete list are skipped; a list holding only empty
        // entries sends nothing.
        if(adInfo==null){
            return;
        }
        List trackingUrls=AdInfoUtils.getAdBaseInfoCoverUrlEndInstall(adInfo);
        sendTrackingUrls(core,adInfo,trackingUrls,null);
    }

    /**
     * 广告视频播放完成事件上报
     *
     * @param context 上下文
     * @param core 广告核心
     * @param adInfo 广告数据
     */
    public void reportEndPlay(Context context, AdCore core, AdInfoDTO adInfo) {
        // __P_DURATION__ and __P_RATE__ are only filled from ClickData, so this play-complete
        // report leaves them empty.
        if(adInfo==null){
            return;
        }
        List trackingUrls=AdInfoUtils.getAdBaseInfoCoverUrlEndPlay(adInfo);
        sendTrackingUrls(core,adInfo,trackingUrls,null);
    }

    /**
     * 广告开始下载事件上报
     *
     * @param context 上下文
     * @param core 广告核心
     * @param adInfo 广告数据
     */
    public void reportStartDown(Context context, AdCore core, AdInfoDTO adInfo) {
        // A null list from AdInfoUtils passes through and ends in sendTrackingUrls with no
        // request.
        if(adInfo==null){
            return;
        }
        List trackingUrls=AdInfoUtils.getAdBaseInfoCoverUrlStartDown(adInfo);
        sendTrackingUrls(core,adInfo,trackingUrls,null);
    }

    /**
     * 广告开始安装事件上报
     *
     * @param context 上下文
     * @param core 广告核心
     * @param adInfo 广告数据
     */
    public void reportStartInstall(Context context, AdCore core, AdInfoDTO adInfo) {
        // Device ids are read from the core's device provider on each report; this class keeps no
        // copy.
        if(adInfo==null){
            return;
        }
        List trackingUrls=AdInfoUtils.getAdBaseInfoCoverUrlStartInstall(adInfo);
        sendTrackingUrls(core,adInfo,trackingUrls,null);
    }

    /**
     * 广告开始播放事件上报
     *
     * @param context 上下文
     * @param core 广告核心
     * @param adInfo 广告数据
     */
    public void reportStartPlay(Context context, AdCore core, AdInfoDTO adInfo) {
        // As with other non-click events, __CLICK_ID__ and the coordinate macros are replaced by
        // empty strings.
        if(adInfo==null){
            return;
        }
        List trackingUrls=AdInfoUtils.getAdBaseInfoCoverUrlStartPlay(adInfo);
        sendTrackingUrls(core,adInfo,trackingUrls,null);
    }

    /**
     * 广告停止下载事件上报
     *
     * @param context 上下文
     * @param core 广告核心
     * @param adInfo 广告数据
     */
    public void reportStopDown(Context context, AdCore core, AdInfoDTO adInfo) {
        // price1 is only set from ClickData, so __PRICE1__ stays empty here while __PRICE__ gets
        // the ad price when present.
        if(adInfo==null){
            return;
        }
        List trackingUrls=AdInfoUtils.getAdBaseInfoCoverUrlStopDown(adInfo);
        sendTrackingUrls(core,adInfo,trackingUrls,null);
    }

    /**
     * 广告停止播放事件上报
     *
     * @param context 上下文
     * @param core 广告核心
     * @param adInfo 广告数据
     */
    public void reportStopPlay(Context context, AdCore core, AdInfoDTO adInfo) {
        // The __TURN_X__, __TURN_Y__, __TURN_Z__ and __TURN_TIME__ macros also stay empty, since
        // only ClickData fills them.
        if(adInfo==null){
            return;
        }
        List trackingUrls=AdInfoUtils.getAdBaseInfoCoverUrlStopPlay(adInfo);
        sendTrackingUrls(core,adInfo,trackingUrls,null);
    }

    /**
     * 广告竞胜通知事件上报
     *
     * @param context 上下文
     * @param core 广告核心
     * @param adInfo 广告数据
     */
    public void reportWinNotice(Context context, AdCore core, AdInfoDTO adInfo) {
        // Win notices fill __PRICE__ and __AD_ECPM__ from getAdPrice; both are empty when it
        // returns null.
        if(adInfo==null){
            return;
        }
        List trackingUrls=AdInfoUtils.getAdBaseInfoCoverUrlWinNotice(adInfo);
        sendTrackingUrls(core,adInfo,trackingUrls,null);
    }

    /**
     * 广告落败通知事件上报
     *
     * @param context 上下文
     * @param core 广告核心
     * @param adInfo 广告数据
     */
    public void reportFailNotice(Context context, AdCore core, AdInfoDTO adInfo) {
        // Fail notices follow the same path; the caller gets no result telling whether any request
        // went out.
        if(adInfo==null){
            return;
        }
        List trackingUrls=AdInfoUtils.getAdBaseInfoCoverUrlFailNotice(adInfo);
        sendTrackingUrls(core,adInfo,trackingUrls,null);
    }

    /**
     * 从视图标签中获取点击数据
     */
    public static ClickData getClickData(View view) {
        // Returns null for a null view, a view without the tag, or a tag of another type, so the
        // result can go straight to sendTrackingUrls.
        if (view == null) {
            return null;
        }
        Object tag = view.getTag(R.id.sdk_tag_mobi_click_data);
        return tag instanceof ClickData ? (ClickData) tag : null;
    }

    /**
     * 绑定点击监听器
     * 为视图添加触摸事件监听器，记录点击坐标信息
     */
    public static void attachClickTracker(View view) {
        if (view == null) {
            return;
        }
        // setOnTouchListener replaces any touch listener already on the view; returning false
        // leaves the event unconsumed, so the view's own click handling still runs.
        view.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // Each press stores a fresh ClickData in the tag, so an earlier gesture's up
                // coordinates never carry into the next one.
                ClickData data = new ClickData();
                data.slideFlag = "0"; // 默认点击
                data.downX = String.valueOf(event.getX());
                data.downY = String.valueOf(event.getY());
                data.rawDownX = String.valueOf(event.getRawX());
                data.rawDownY = String.valueOf(event.getRawY());
                v.setTag(R.id.sdk_tag_mobi_click_data, data);
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                // An up with no stored ClickData, such as a missing tag or one of another type, is
                // ignored.
                ClickData data = getClickData(v);
                if (data != null) {
                    data.upX = String.valueOf(event.getX());
                    data.upY = String.valueOf(event.getY());
                    data.rawUpX = String.valueOf(event.getRawX());
                    data.rawUpY = String.valueOf(event.getRawY());
                }
            }
            return false;
        });
    }
}
