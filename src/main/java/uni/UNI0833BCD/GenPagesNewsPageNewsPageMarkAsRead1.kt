/*
 * Wraps a news page so that a call with an id passes it to gen_markAsRead_fn.
 */
package uni.UNI0833BCD

internal class GenPagesNewsPageNewsPageMarkAsRead1 (private val receiver: GenPagesNewsPageNewsPage): Function1<Number, Unit> {
    override fun invoke(id: Number) {
        return receiver.gen_markAsRead_fn(id)
    }
}
