/*
 * Holds the configured app version, read when the object is built.
 */
package uni.UNI0833BCD

import io.dcloud.uts.UTSJSONObject

class AppVersionInfo : UTSJSONObject() {
	var version = getConfig().appVersion
}
