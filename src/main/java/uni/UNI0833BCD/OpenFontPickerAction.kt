/*
 * Binds gen_openFontPicker_fn to its receiver as a no-argument callable with no result.
 */
package uni.UNI0833BCD

internal class OpenFontPickerAction(
    val receiver: GenPagesLifeDetailTextDetail
) : Function0<Unit> {
    override fun invoke() {
        receiver.gen_openFontPicker_fn()
    }
}
