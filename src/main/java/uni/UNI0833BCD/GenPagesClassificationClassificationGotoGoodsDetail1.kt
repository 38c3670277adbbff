/*
 * Adapts the held page's gen_gotoGoodsDetail_fn into a Function1 that takes a GoodsItem__1 and
 * returns Unit.
 */
package uni.UNI0833BCD

internal class GenPagesClassificationClassificationGotoGoodsDetail1 (private val receiver: GenPagesClassificationClassification): Function1<GoodsItem__1, Unit> {
    override fun invoke(goods: GoodsItem__1) {
        return receiver.gen_gotoGoodsDetail_fn(goods)
    }
}
