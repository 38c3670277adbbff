/*
 * Static helpers that return version strings for the SDK config and the plugin, and that parse the
 * ad load type from server settings.
 */
package com.veldetor.tobid.mgwf;

import com.lanmelor.adsdk.lib.PtgAdSdk;
import com.lanmelor.adsdk.lib.model.PtgAdLoadType;

import java.util.Map;

import org.json.JSONObject;

public class PtgSdkUtils {

    /**
     * MP SDK版本名称
     */
    public static String devMpVersion() {
        return PtgAdSdk.getConfig().getSdkVersionName();
    }

    /**
     * MP SDK版本号
     */
    public static String devMpVersionCode() {
        return PtgAdSdk.getConfig().getSdkVersionCode();
    }

    /**
     * ToBid插件版本号
     */
    public static String devToBidVersion() {
        return "4.6.822";
    }

    /**
     * Reads serverExtra's "custom_info" as a JSON string and maps its "load_type": the string "1"
     * gives LOAD and "2" gives PRELOAD. A number 2, rather than the string "2", comes back as an
     * Integer, fails equals and gives UNKNOWN. A missing key or bad JSON throws inside the try and
     * also gives UNKNOWN.
     */
    public static PtgAdLoadType buildLoadType(Map<String, Object> serverExtra) {

        if (serverExtra != null) {
            Object info = serverExtra.get("custom_info");
            if (info instanceof String) {
                try {
                    JSONObject obj = new JSONObject((String) info);
                    Object loadType = obj.get("load_type");
                    if ("1".equals(loadType)){
                        return PtgAdLoadType.LOAD;
                    } else if ("2".equals(loadType)) {
                        return PtgAdLoadType.PRELOAD;
                    }
                } catch (Exception ignored) {

                }
            }
        }
        return PtgAdLoadType.UNKNOWN;
    }
}
