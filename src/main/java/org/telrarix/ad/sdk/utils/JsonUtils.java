/*
 * A shared Gson instance; HttpUtil uses it to build error JSON.
 */
package org.telrarix.ad.sdk.utils;

import com.google.gson.Gson;

public class JsonUtils {
    public static final Gson gson = new Gson();
}
