/*
 * Wraps a news page so that a call with an id and a detail type passes both to gen_toDetail_fn.
 */
package uni.UNI0833BCD

internal class GenPagesNewsPageNewsPageToDetail1 (private val receiver: GenPagesNewsPageNewsPage): Function2<Number, Number, Unit> {
    override fun invoke(id: Number, detailType: Number) {
        return receiver.gen_toDetail_fn(id, detailType)
    }
}
