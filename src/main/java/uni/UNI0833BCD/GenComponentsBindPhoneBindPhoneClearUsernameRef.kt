/*
 * Exposes the receiver's gen_clearUsername_fn as a no-argument function with no result.
 */
package uni.UNI0833BCD

/**
 * 清除用户名
 */
internal class GenComponentsBindPhoneBindPhoneClearUsernameRef(private val `$receiver`: GenComponentsBindPhoneBindPhone) : Function0<Unit> {
    override fun invoke() {
        `$receiver`.gen_clearUsername_fn()
    }
}
