package uni.UNI0833BCD

import io.dcloud.uts.UTSJSONObject

/**
 * A url, version or remark that is not a String throws ClassCastException.
 */
class AppUpdateInfo(obj:UTSJSONObject, forceUpdate:Boolean) : UTSJSONObject() {
	var appName = getConfig().appName
	var packageName = getConfig().packageName
	var downloadUrlFromNew = getValue(obj, "url", "");
	var latestVersion = getValue(obj, "version", "");
	var updateDesc = getValue(obj, "remark", "");
	var forceUpdate:Boolean = forceUpdate;
}
