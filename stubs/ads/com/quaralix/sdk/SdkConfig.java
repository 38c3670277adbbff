/* Stand-in for the YoMoreAd SDK (com.quaralix.sdk), the part the project does not hold: only the members its callers use. */
package com.quaralix.sdk;

/** The SDK's settings for the app, as its server answers the init: the WeChat app id, the custom flag (1 = on). */
public class SdkConfig {
    public String wechatAppId;
    public int customFlag;
}
