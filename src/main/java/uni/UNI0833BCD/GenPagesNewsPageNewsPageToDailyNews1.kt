/*
 * Wraps a news page so that invoking it calls gen_toDailyNews_fn.
 */
package uni.UNI0833BCD

internal class GenPagesNewsPageNewsPageToDailyNews1 (private val receiver: GenPagesNewsPageNewsPage): Function0<Unit> {
    override fun invoke() {
        return receiver.gen_toDailyNews_fn()
    }
}
