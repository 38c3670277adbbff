package uni.UNI0833BCD

import io.dcloud.uts.UTSJSONObject

/**
 * Each as String cast throws ClassCastException when the stored value is not a String.
 */
class AppUpdateInfo(obj:UTSJSONObject, forceUpdate:Boolean) : UTSJSONObject() {
	var appName = getConfig().appName
	var packageName = getConfig().packageName
	var downloadUrlFromNew = getValue(obj, "url", "") as String;
	var latestVersion = getValue(obj, "version", "") as String;
	var updateDesc = getValue(obj, "remark", "") as String;
	var forceUpdate:Boolean = forceUpdate;
}
