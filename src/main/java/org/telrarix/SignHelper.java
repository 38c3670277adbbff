/*
 * Produces a signature as the MD5 hex of the app key, app secret and timestamp joined without
 * separators, and returns that same app key.
 */
package org.telrarix;

import java.security.NoSuchAlgorithmException;

import org.telrarix.ad.sdk.utils.MD5Util;

public class SignHelper {
    public String sign(long timestamp) {
        try {
            return MD5Util.md5Hex(String.format("%s%s%s", "YOUR_APP_KEY", "YOUR_APP_SECRET", timestamp).getBytes());
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    public String getAppKey() {
        return "YOUR_APP_KEY";
    }
}
