package uni.UNI0833BCD

import io.dcloud.uts.UTSJSONObject

/**
 * Fallback shop info stored when the response data is not an object.
 */
class ShopInfoDefault(
	var title: String = ""
) : UTSJSONObject()
