/*
 * Adapts gen_videoPlay_fn into a one-argument function object that forwards each item.
 */
package uni.UNI0833BCD

internal class VideoPlayFn(private val receiver: GenShortPlayPlayPlay) : Function1<play_info_videoEn, Unit> {
    override fun invoke(item: play_info_videoEn): Unit {
        return receiver.gen_videoPlay_fn(item)
    }
}
