/*
 * Wraps gen_tabBtn_fn as a one-argument function value, passing the tab string straight to the
 * page.
 */
package uni.UNI0833BCD

internal class TabBtnFunction(
    private val receiver: GenPagesAiChatChat
) : Function1<String, Unit> {
    override fun invoke(tab: String) {
        return receiver.`gen_tabBtn_fn`(tab)
    }
}
