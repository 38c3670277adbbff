/*
 * Forwards to the page's setQrCodeImg handler and returns its UTSPromise for callers to await.
 */
package uni.UNI0833BCD

import io.dcloud.uts.UTSPromise

class GenPagesUserUserSetQrCodeImg(private val page: GenPagesUserUser) : () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return page.gen_setQrCodeImg_fn()
    }
}
