/*
 * Wraps a news page so that a call with an id returns gen_isRead_fn's Boolean result.
 */
package uni.UNI0833BCD

internal class GenPagesNewsPageNewsPageIsRead1 (private val receiver: GenPagesNewsPageNewsPage): Function1<Number, Boolean> {
    override fun invoke(id: Number): Boolean {
        return receiver.gen_isRead_fn(id)
    }
}
