/*
 * Wraps the receiver's gen_toBuy_fn as a no-argument function value, calling it each time.
 */
package uni.UNI0833BCD

internal class GenPagesShopCartShopCartToBuy1(private val receiver: GenPagesShopCartShopCart) : Function0<Unit> {
    override fun invoke(): Unit {
        return this.receiver.`gen_toBuy_fn`()
    }
}
