/*
 * Immutable ad material: the constructor sets every field once and each getter returns its field
 * unchanged. The image list is kept as passed, not copied, so changes the caller makes to that
 * list show through getImageList. Whether the ad is a video is judged only by videoUrl.
 */
package com.lanmelor;

import android.text.TextUtils;

import com.lanmelor.adsdk.lib.interf.NativeAdvertData;
import com.lanmelor.adsdk.lib.model.PtgImageInfo;

import java.util.List;

/**
 * One native ad's material as the template views show it: title, text, icon (the SDK's "logo"), creative style,
 * click action, images and an optional video.
 */
public class AdData implements NativeAdvertData {
    private final String title;
    private final String desc;
    private final String iconUrl;
    private final String style;
    private final int action;
    private final List<PtgImageInfo> images;
    private final String videoUrl;

    public AdData(String title, String desc, String iconUrl, String style, int action, List<PtgImageInfo> images, String videoUrl) {
        this.title = title;
        this.desc = desc;
        this.iconUrl = iconUrl;
        this.style = style;
        this.action = action;
        this.images = images;
        this.videoUrl = videoUrl;
    }

    @Override
    public String getTitle() { return title; }

    @Override
    public String getDesc() { return desc; }

    /**
     * Same value as getIconUrl; the interface calls the icon the logo.
     */
    @Override
    public String getLogo() { return iconUrl; }

    public String getIconUrl() { return iconUrl; }

    @Override
    public String getStyle() { return style; }

    @Override
    public int getAction() { return action; }

    @Override
    public List<PtgImageInfo> getImageList() { return images; }

    /**
     * A null videoUrl and an empty videoUrl both mean the ad has no video.
     */
    public boolean isVideo() { return !TextUtils.isEmpty(videoUrl); }

    public String getVideoUrl() { return videoUrl; }
}
