/*
 * Exposes the receiver's gen_chooseGoods_fn as a four-argument function, passing the three indices
 * and the key straight through in the same order.
 */
package uni.UNI0833BCD

internal class GenPagesShopCartShopCartChooseGoods1(private val receiver: GenPagesShopCartShopCart) : Function4<Number, Number, Number, String, Unit> {
    override fun invoke(index0: Number, index1: Number, index2: Number, key: String): Unit {
        return this.receiver.`gen_chooseGoods_fn`(index0, index1, index2, key)
    }
}
