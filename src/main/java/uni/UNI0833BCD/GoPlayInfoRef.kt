/*
 * Exposes GenShortPlayPlayPlay's gen_go_play_info_fn as a no-argument function value.
 */
package uni.UNI0833BCD

internal class GoPlayInfoRef(
    private val receiver: GenShortPlayPlayPlay
) : Function0<Unit> {
    override fun invoke() {
        return receiver.gen_go_play_info_fn()
    }
}
