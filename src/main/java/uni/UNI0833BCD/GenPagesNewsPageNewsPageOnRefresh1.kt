/*
 * Wraps a news page so that invoking it calls gen_onRefresh_fn.
 */
package uni.UNI0833BCD

internal class GenPagesNewsPageNewsPageOnRefresh1 (private val receiver: GenPagesNewsPageNewsPage): Function0<Unit> {
    override fun invoke() {
        return receiver.gen_onRefresh_fn()
    }
}
