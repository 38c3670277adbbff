/*
 * Public fields describing one ad from the ad service: bid, texts, material type and URLs, the
 * promoted app, and display and tracking settings. Boxed types let any value stay null when the
 * service leaves it out.
 */
package org.telrarix.ad.sdk.vo.mgo;

import java.util.List;
import java.util.Map;

/**
 * 广告服务返回的一条广告。
 */
public class AdInfoDTO {
    /** 出价（人民币分） */
    public Integer price;
    /** 广告标题 */
    public String title;
    /** 广告描述 */
    public String description;
    /** 素材类型：1 视频，2 图片 */
    public Integer featureType;
    /** 素材地址（图片或视频） */
    public String materialUrl;
    /** 封面图地址 */
    public String coverUrl;
    /** 推广的应用 */
    public App app;
    /** 展示与上报设置 */
    public AdBaseInfo adBaseInfo;

    public static class App {
        public String name;
        public String version;
        public String iconUrl;
        /** 开发者（公司）名称 */
        public String corporation;
        public String packageName;
    }

    /**
     * In trackUrls each event name maps to a list, so one event may be reported to several
     * addresses.
     */
    public static class AdBaseInfo {
        /** 倒计时样式：1 圆环，其他为文字 */
        public Integer countDownStyle;
        /** 1：摇一摇 */
        public Integer shake;
        /** 摇一摇灵敏度 */
        public Integer shakeGrade;
        /** 1：倒计时结束即关闭 */
        public Integer isJustClick;
        /** 上报地址，按事件：show、click、closeAd、startPlay、endPlay、winNotice、failNotice … */
        public Map<String, List<String>> trackUrls;
    }
}
