/*
 * Wraps the component instance held in `$this` as a (String) -> UTSJSONObject function, passing
 * each url straight to its gen_urlToJson_fn.
 */
package uni.UNI0833BCD

import io.dcloud.uts.UTSJSONObject

@Suppress("STRING_CONTEXT_ARRAY_DEPRECATED")
open class GenUniModulesLoginAuthorizeComponentsLoginAuthorizeLoginAuthorizeurlToJson1 (private val `$this`: GenUniModulesLoginAuthorizeComponentsLoginAuthorizeLoginAuthorize): (String) -> UTSJSONObject {

	override fun invoke(url: String): UTSJSONObject {
		return this.`$this`.gen_urlToJson_fn(url)
	}
}
