/*
 * A Baidu ad's material (title, description, image and video addresses, ...) as the SDK holds it, read by
 * BdAdManagerHolder.parseAdMaterialData: its named values.
 */
package com.yd.saas.bd;

import java.util.Collections;
import java.util.Map;

public class AdMaterialData {
    public final Map<String, String> values;

    public AdMaterialData(Map<String, String> values) {
        this.values = Collections.unmodifiableMap(values);
    }

    @Override
    public String toString() {
        return "AdMaterialData" + values;
    }
}
