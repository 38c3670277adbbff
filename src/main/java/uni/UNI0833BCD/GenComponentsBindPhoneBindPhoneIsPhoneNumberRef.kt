/*
 * Exposes the receiver's gen_isPhoneNumber_fn as a function from a number string to a Boolean.
 */
package uni.UNI0833BCD

/**
 * 判断是否是手机号
 */
internal class GenComponentsBindPhoneBindPhoneIsPhoneNumberRef(private val `$receiver`: GenComponentsBindPhoneBindPhone) : Function1<String, Boolean> {
    override fun invoke(number: String): Boolean {
        return `$receiver`.gen_isPhoneNumber_fn(number)
    }
}
