/*
 * Adapts the page's phone-number check into a plain (String) -> Boolean function object.
 */
package uni.UNI0833BCD

internal class GenPagesLoginLoginIsPhoneNumberRef(private val receiver: GenPagesLoginLogin) : (String) -> Boolean {
    override fun invoke(phone: String): Boolean {
        return receiver.`gen_isPhoneNumber_fn`(phone)
    }
}
