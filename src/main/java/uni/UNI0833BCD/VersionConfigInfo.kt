/*
 * Builds update details as a JSON object. App name and package come from config, while the
 * download URL, latest version and notes come from the json keys url, version and remark, each
 * with an empty default.
 */
package uni.UNI0833BCD

import io.dcloud.uts.UTSJSONObject

class VersionConfigInfo(json: UTSJSONObject, forceUpdate: Boolean) : UTSJSONObject() {
    var appName: String = "";
    var packageName: String = "";
    var downloadUrlFromNew: String = "";
    var latestVersion: String = "";
    var updateDesc: String = "";
    var forceUpdate: Boolean = false;
    init{
        this.appName = config.appName;
        this.packageName = config.packageName;
        this.downloadUrlFromNew = getValue(json, "url", "") as String;
        this.latestVersion = getValue(json, "version", "") as String;
        this.updateDesc = getValue(json, "remark", "") as String;
        this.forceUpdate = forceUpdate;
    }
}
