/*
 * Forwards each call to the page's login switch handler and returns its UTSPromise so callers can
 * await completion.
 */
package uni.UNI0833BCD

import io.dcloud.uts.UTSPromise

class GenPagesUserUserLoginSwitchBtn(private val page: GenPagesUserUser) : () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return page.gen_loginSwitchBtn_fn()
    }
}
