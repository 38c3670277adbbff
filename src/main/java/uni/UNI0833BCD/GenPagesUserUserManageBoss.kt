/*
 * Wraps the page's manage_boss handler as a no-argument callback that simply delegates.
 */
package uni.UNI0833BCD

class GenPagesUserUserManageBoss(private val page: GenPagesUserUser) : () -> Unit {
    override fun invoke() {
        page.gen_manage_boss_fn()
    }
}
