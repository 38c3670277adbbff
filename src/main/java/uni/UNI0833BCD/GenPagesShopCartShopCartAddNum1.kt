/*
 * Adapts the receiver's gen_addNum_fn to a three-argument function, forwarding num, key and item
 * unchanged.
 */
package uni.UNI0833BCD

internal class GenPagesShopCartShopCartAddNum1(private val receiver: GenPagesShopCartShopCart) : Function3<Number, String, CartItem, Unit> {
    override fun invoke(num: Number, key: String, item: CartItem): Unit {
        return this.receiver.`gen_addNum_fn`(num, key, item)
    }
}
