package uni.UNI0833BCD

import io.dcloud.uts.UTSJSONObject

/**
 * Argument for agreementBtn when login is attempted without agreement.
 */
class LoginParams(
	var type: String = "login"
) : UTSJSONObject()
