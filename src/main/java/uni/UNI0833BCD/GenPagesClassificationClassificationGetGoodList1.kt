/*
 * Exposes the held page's gen_getGoodList_fn as a Function1, passing the nullable Boolean through
 * untouched, null included.
 */
package uni.UNI0833BCD

internal class GenPagesClassificationClassificationGetGoodList1 (private val receiver: GenPagesClassificationClassification): Function1<Boolean?, Unit> {
    override fun invoke(isLoadMore: Boolean?) {
        return receiver.gen_getGoodList_fn(isLoadMore)
    }
}
