/*
 * Binds the page's gen_loginPlatform_fn to a one-argument function value that takes a JSON object
 * and returns a promise of Unit.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.app

import uni.UNI0833BCD.*

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesLoginAuthorizeLoginAuthorizeLoginPlatform1(owner: Any?): FunctionReferenceImpl(1, owner, GenPagesLoginAuthorizeLoginAuthorize::class.java, "gen_loginPlatform_fn", "gen_loginPlatform_fn(Lio/dcloud/uts/UTSJSONObject;)Lio/dcloud/uts/UTSPromise;", 0), Function1<UTSJSONObject, UTSPromise<Unit>> {
    override fun invoke(p0: UTSJSONObject): UTSPromise<Unit> {
        // The argument is passed through as is, and the method's promise goes back to the caller.
        return (this.receiver as GenPagesLoginAuthorizeLoginAuthorize).gen_loginPlatform_fn(p0)
    }
}
