/*
 * A Function0 whose every invoke calls gen_toCart_fn on the page passed at construction.
 */
package uni.UNI0833BCD

internal class GenPagesClassificationClassificationToCart1 (private val receiver: GenPagesClassificationClassification): Function0<Unit> {
    override fun invoke() {
        return receiver.gen_toCart_fn()
    }
}
