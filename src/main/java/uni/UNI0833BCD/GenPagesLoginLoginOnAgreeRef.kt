/*
 * Passes the page's onAgree method around as a no-argument callback.
 */
package uni.UNI0833BCD

internal class GenPagesLoginLoginOnAgreeRef(private val receiver: GenPagesLoginLogin) : () -> Unit {
    override fun invoke() {
        return receiver.`gen_onAgree_fn`()
    }
}
