/*
 * Exposes GenShortPlayPlayPlay's gen_episode_play_fn as a Function1 that takes one episode entry.
 */
package uni.UNI0833BCD

internal class EpisodePlayRef(
    private val receiver: GenShortPlayPlayPlay
) : Function1<play_info_videoEn, Unit> {
    override fun invoke(p1: play_info_videoEn) {
        return receiver.gen_episode_play_fn(p1)
    }
}
