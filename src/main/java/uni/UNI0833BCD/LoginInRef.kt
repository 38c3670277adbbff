/*
 * Exposes the page's loginIn handler as a no-argument function value that returns that handler's
 * promise.
 */
package uni.UNI0833BCD

import io.dcloud.uts.UTSPromise

internal class LoginInRef (val page: GenComponentsUniverifyTelUniverifyTel): () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return page.gen_loginIn_fn()
    }
}
