/*
 * Wraps the page's gen_accountPlatform_fn as a one-argument function value, with the owner as
 * receiver, forwarding the string argument and returning the resulting promise.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.app

import uni.UNI0833BCD.*

import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesLoginAuthorizeLoginAuthorizeAccountPlatform1(owner: Any?): FunctionReferenceImpl(1, owner, GenPagesLoginAuthorizeLoginAuthorize::class.java, "gen_accountPlatform_fn", "gen_accountPlatform_fn(Ljava/lang/String;)Lio/dcloud/uts/UTSPromise;", 0), Function1<String, UTSPromise<ApiResponse>> {
    override fun invoke(p0: String): UTSPromise<ApiResponse> {
        // An owner that is null or not a GenPagesLoginAuthorizeLoginAuthorize makes this cast
        // throw.
        return (this.receiver as GenPagesLoginAuthorizeLoginAuthorize).gen_accountPlatform_fn(p0)
    }
}
