/*
 * Wraps the component in `$this` as a no-argument function, and each invoke calls gen_userBind_fn
 * once.
 */
package uni.UNI0833BCD

@Suppress("STRING_CONTEXT_ARRAY_DEPRECATED")
open class GenUniModulesLoginAuthorizeComponentsLoginAuthorizeLoginAuthorizeuserBind1 (private val `$this`: GenUniModulesLoginAuthorizeComponentsLoginAuthorizeLoginAuthorize): () -> Unit {

	override fun invoke() {
		return this.`$this`.gen_userBind_fn()
	}
}
