/*
 * Exposes the receiver's gen_onBind_fn as a no-argument function with no result.
 */
package uni.UNI0833BCD

/**
 * 返回绑定界面
 */
internal class GenComponentsBindPhoneBindPhoneOnBindRef(private val `$receiver`: GenComponentsBindPhoneBindPhone) : Function0<Unit> {
    override fun invoke() {
        `$receiver`.gen_onBind_fn()
    }
}
