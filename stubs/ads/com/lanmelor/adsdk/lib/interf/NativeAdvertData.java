/* Stand-in for the Ptg ad SDK (com.lanmelor.adsdk.lib), which no registry serves: only the members its callers use. */
package com.lanmelor.adsdk.lib.interf;

import com.lanmelor.adsdk.lib.model.PtgImageInfo;

import java.util.List;

/** A native ad's material: title, text, icon, images, creative style and click action (0 url, 1 download). */
public interface NativeAdvertData {
    String getTitle();

    String getDesc();

    String getLogo();

    String getStyle();

    int getAction();

    List<PtgImageInfo> getImageList();
}
