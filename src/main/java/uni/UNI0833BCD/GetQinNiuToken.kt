/*
 * Adapts page.gen_getQinNiuToken_fn into a no-argument function value returning its UTSPromise.
 */
package uni.UNI0833BCD

import io.dcloud.uts.UTSPromise

import kotlin.Unit

internal class GetQinNiuToken (private val page: GenPagesWebViewPageWebViewPage) : () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return this.page.gen_getQinNiuToken_fn()
    }
}
