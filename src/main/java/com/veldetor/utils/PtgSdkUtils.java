/*
 * Static helpers that report SDK version strings and turn a server-supplied load_type value into a
 * PtgAdLoadType.
 */
package com.veldetor.utils;

import com.lanmelor.adsdk.lib.PtgAdSdk;
import com.lanmelor.adsdk.lib.model.PtgAdLoadType;

import java.util.Map;

public class PtgSdkUtils {

    public static String devMpVersion(){
        return PtgAdSdk.getConfig().getSdkVersionName();
    }

    public static String devTopOnVersion(){
        return "6.4.87";
    }

    public static PtgAdLoadType buildLoadType(Map<String, Object> serverExtras){
        try {
            if (serverExtras != null) {
                Object loadTypeObj = serverExtras.get("load_type");
                // Only String values match: "1" gives LOAD and "2" gives PRELOAD; a null map, a
                // missing key, an Integer 1 or any other value falls through to UNKNOWN.
                if ("1".equals(loadTypeObj)) {
                    return PtgAdLoadType.LOAD;
                } else if ("2".equals(loadTypeObj)) {
                    return PtgAdLoadType.PRELOAD;
                }
            }
        } catch (Exception e) {
        }
        return PtgAdLoadType.UNKNOWN;
    }

}
