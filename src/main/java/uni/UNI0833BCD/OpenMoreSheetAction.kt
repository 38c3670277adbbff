/*
 * Binds gen_openMoreSheet_fn to its receiver as a no-argument callable with no result.
 */
package uni.UNI0833BCD

internal class OpenMoreSheetAction(val receiver: GenPagesLifeDetailTextDetail) : Function0<Unit> {
    override fun invoke() {
        receiver.gen_openMoreSheet_fn()
    }
}
