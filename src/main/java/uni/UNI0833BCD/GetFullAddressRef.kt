/*
 * No-argument function value that returns the string produced by the owner's
 * gen_getFullAddress_fn.
 */
package uni.UNI0833BCD

internal class GetFullAddressRef(private val owner: GenPagesAiChatChat) : Function0<String> {
    override operator fun invoke(): String {
        return this.owner.gen_getFullAddress_fn()
    }
}
