/*
 * Exposes GenShortPlayPlayPlay's gen_is_play_fn as a Function1 that takes an episode entry and
 * returns its Boolean promise.
 */
package uni.UNI0833BCD

import io.dcloud.uts.UTSPromise

internal class IsPlayRef(
    private val receiver: GenShortPlayPlayPlay
) : Function1<play_info_videoEn, UTSPromise<Boolean>> {
    override fun invoke(p1: play_info_videoEn): UTSPromise<Boolean> {
        return receiver.gen_is_play_fn(p1)
    }
}
