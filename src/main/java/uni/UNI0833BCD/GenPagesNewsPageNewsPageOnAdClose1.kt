/*
 * Wraps a news page so that invoking it calls gen_onAdClose_fn.
 */
package uni.UNI0833BCD

internal class GenPagesNewsPageNewsPageOnAdClose1 (private val receiver: GenPagesNewsPageNewsPage): Function0<Unit> {
    override fun invoke() {
        return receiver.gen_onAdClose_fn()
    }
}
