/*
 * Wraps a news page so that invoking it calls gen_scrolltolower_fn.
 */
package uni.UNI0833BCD

internal class GenPagesNewsPageNewsPageScrollToLower1 (private val receiver: GenPagesNewsPageNewsPage): Function0<Unit> {
    override fun invoke() {
        return receiver.gen_scrolltolower_fn()
    }
}
