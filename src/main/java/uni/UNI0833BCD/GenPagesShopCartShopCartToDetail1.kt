/*
 * A two-argument function value that hands goods_id and key, in that order, to the receiver's
 * gen_toDetail_fn unchanged.
 */
package uni.UNI0833BCD

internal class GenPagesShopCartShopCartToDetail1(private val receiver: GenPagesShopCartShopCart) : Function2<Number, String, Unit> {
    override fun invoke(goods_id: Number, key: String): Unit {
        return this.receiver.`gen_toDetail_fn`(goods_id, key)
    }
}
