/*
 * A Function0 whose every invoke calls gen_searchTap_fn on the page passed at construction.
 */
package uni.UNI0833BCD

internal class GenPagesClassificationClassificationSearchTap1 (private val receiver: GenPagesClassificationClassification): Function0<Unit> {
    override fun invoke() {
        return receiver.gen_searchTap_fn()
    }
}
