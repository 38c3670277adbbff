/*
 * Wraps a news page so that invoking it runs gen_loadReadHistory_fn with no arguments.
 */
package uni.UNI0833BCD

internal class GenPagesNewsPageNewsPageLoadReadHistory1 (private val receiver: GenPagesNewsPageNewsPage): Function0<Unit> {
    override fun invoke() {
        return receiver.gen_loadReadHistory_fn()
    }
}
