/*
 * Adapts gen_onGlobalDetailAutoNext_fn to a Function1 over Any, forwarding the argument unchanged
 * to the receiver.
 */
package uni.UNI0833BCD

internal class OnGlobalDetailAutoNextAction(
    val receiver: GenPagesLifeDetailTextDetail
) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        receiver.gen_onGlobalDetailAutoNext_fn(p1)
    }
}
