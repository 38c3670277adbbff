/*
 * Holds the host app's id, name, version, version code and package name for a request; it has
 * setters only, with no getters.
 */
package org.telrarix.ad.sdk.vo.mgo;

/**
 * 广告请求中的媒体应用信息。
 */
public class AppInfoDTO {
    private String appId;
    private String name;
    private String version;
    private String versionCode;
    private String packageName;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}
