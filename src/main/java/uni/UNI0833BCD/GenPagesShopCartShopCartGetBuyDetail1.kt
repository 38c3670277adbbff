/*
 * Adapts the receiver's gen_getBuyDetail_fn to a one-argument function and forwards the key
 * unchanged.
 */
package uni.UNI0833BCD

internal class GenPagesShopCartShopCartGetBuyDetail1(private val receiver: GenPagesShopCartShopCart) : Function1<String, Unit> {
    override fun invoke(key: String): Unit {
        return this.receiver.`gen_getBuyDetail_fn`(key)
    }
}
