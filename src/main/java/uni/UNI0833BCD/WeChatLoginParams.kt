package uni.UNI0833BCD

import io.dcloud.uts.UTSJSONObject

/**
 * Parameters marking a WeChat login.
 */
class WeChatLoginParams(
	var type: String = "login-wx"
) : UTSJSONObject()
