/*
 * Adapts gen_onFontSizeConfirm_fn to a one-argument function, passing the given String straight
 * through.
 */
package uni.UNI0833BCD

internal class OnFontSizeConfirmAction(val receiver: GenPagesLifeDetailTextDetail) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        receiver.gen_onFontSizeConfirm_fn(p1)
    }
}
