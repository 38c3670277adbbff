/*
 * Exposes the receiver's gen_isUseBtnOk_fn as a no-argument function with no result.
 */
package uni.UNI0833BCD

internal class GenComponentsBindPhoneBindPhoneIsUseBtnOkRef(private val `$receiver`: GenComponentsBindPhoneBindPhone) : Function0<Unit> {
    override fun invoke() {
        `$receiver`.gen_isUseBtnOk_fn()
    }
}
