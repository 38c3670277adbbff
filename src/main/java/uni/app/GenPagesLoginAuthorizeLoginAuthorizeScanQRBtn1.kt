/*
 * Makes the page's gen_scanQRBtn_fn a no-argument function value that returns a promise of Unit.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.app

import uni.UNI0833BCD.*

import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesLoginAuthorizeLoginAuthorizeScanQRBtn1(owner: Any?): FunctionReferenceImpl(0, owner, GenPagesLoginAuthorizeLoginAuthorize::class.java, "gen_scanQRBtn_fn", "gen_scanQRBtn_fn()Lio/dcloud/uts/UTSPromise;", 0), Function0<UTSPromise<Unit>> {
    override fun invoke(): UTSPromise<Unit> {
        // The promise is returned untouched, so a caller can await the handler.
        return (this.receiver as GenPagesLoginAuthorizeLoginAuthorize).gen_scanQRBtn_fn()
    }
}
