/*
 * Wraps a login page so that invoking it passes any argument to gen_userBind_fn.
 */
package uni.UNI0833BCD

internal class GenPagesLoginLoginUserBind1 (private val receiver: GenPagesLoginLogin): Function1<Any, Unit> {
    override fun invoke(e: Any) {
        return receiver.gen_userBind_fn(e)
    }
}
