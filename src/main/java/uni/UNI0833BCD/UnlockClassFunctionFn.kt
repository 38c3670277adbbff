/*
 * Adapts gen_unlockClassFunction_fn into a function object, returning its string for each item.
 */
package uni.UNI0833BCD

internal class UnlockClassFunctionFn(private val receiver: GenShortPlayPlayPlay) : Function1<play_info_videoEn, String> {
    override fun invoke(item: play_info_videoEn): String {
        return receiver.gen_unlockClassFunction_fn(item)
    }
}
