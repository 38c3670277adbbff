package uni.UNI0833BCD

import io.dcloud.uts.UTSJSONObject

/**
 * Push registration data taken from config.
 */
class PushUnregisterParams(
	var cid: String = config.cid,
	var platform: String = config.osName,
	var app_version: String = config.appVersion
) : UTSJSONObject()
