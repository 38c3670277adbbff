/*
 * Adapts gen_video_unlock_http_fn into a function object, returning its Boolean promise for the
 * given index.
 */
package uni.UNI0833BCD

import io.dcloud.uts.UTSPromise

internal class VideoUnlockHttpFn(private val receiver: GenShortPlayPlayPlay) : Function1<Number, UTSPromise<Boolean>> {
    override fun invoke(next_index_num: Number): UTSPromise<Boolean> {
        return receiver.gen_video_unlock_http_fn(next_index_num)
    }
}
