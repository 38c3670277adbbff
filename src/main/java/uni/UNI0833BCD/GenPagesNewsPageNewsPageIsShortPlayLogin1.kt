/*
 * Wraps a news page so that a call with no arguments returns the promise from
 * gen_isShortPlayLogin_fn.
 */
package uni.UNI0833BCD

import io.dcloud.uts.UTSPromise

internal class GenPagesNewsPageNewsPageIsShortPlayLogin1 (private val receiver: GenPagesNewsPageNewsPage): Function0<UTSPromise<Unit>> {
    override fun invoke(): UTSPromise<Unit> {
        return receiver.gen_isShortPlayLogin_fn()
    }
}
