/*
 * A Function0 that calls gen_scrollToTop_fn on the held page each time it runs.
 */
package uni.UNI0833BCD

internal class GenPagesClassificationClassificationScrollToTop1 (private val receiver: GenPagesClassificationClassification): Function0<Unit> {
    override fun invoke() {
        return receiver.gen_scrollToTop_fn()
    }
}
