/*
 * Wraps the receiver's gen_delallbreak_fn as a no-argument function value, calling it on each
 * invoke.
 */
package uni.UNI0833BCD

internal class GenPagesShopCartShopCartDelallbreak1(private val receiver: GenPagesShopCartShopCart) : Function0<Unit> {
    override fun invoke(): Unit {
        return this.receiver.`gen_delallbreak_fn`()
    }
}
