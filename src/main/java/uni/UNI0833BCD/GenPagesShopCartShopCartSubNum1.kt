/*
 * Adapts the receiver's gen_subNum_fn to a three-argument function, forwarding num, key and item
 * unchanged.
 */
package uni.UNI0833BCD

internal class GenPagesShopCartShopCartSubNum1(private val receiver: GenPagesShopCartShopCart) : Function3<Number, String, CartItem, Unit> {
    override fun invoke(num: Number, key: String, item: CartItem): Unit {
        return this.receiver.`gen_subNum_fn`(num, key, item)
    }
}
