/*
 * Wraps a news page so that invoking it calls gen_scrollToTop_fn.
 */
package uni.UNI0833BCD

internal class GenPagesNewsPageNewsPageScrollToTop1 (private val receiver: GenPagesNewsPageNewsPage): Function0<Unit> {
    override fun invoke() {
        return receiver.gen_scrollToTop_fn()
    }
}
