/*
 * Exposes the receiver's gen_canLogin_fn as a no-argument function returning a Boolean.
 */
package uni.UNI0833BCD

/**
 * 是否可以登录
 */
internal class GenComponentsBindPhoneBindPhoneCanLoginRef(private val `$receiver`: GenComponentsBindPhoneBindPhone) : Function0<Boolean> {
    override fun invoke(): Boolean {
        return `$receiver`.gen_canLogin_fn()
    }
}
