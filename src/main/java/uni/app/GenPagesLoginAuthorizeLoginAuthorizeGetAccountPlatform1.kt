/*
 * Packages the page's gen_getAccountPlatform_fn as a function from a string to a promise of
 * ApiResponse, so the method can be passed around.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.app

import uni.UNI0833BCD.*

import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesLoginAuthorizeLoginAuthorizeGetAccountPlatform1(owner: Any?): FunctionReferenceImpl(1, owner, GenPagesLoginAuthorizeLoginAuthorize::class.java, "gen_getAccountPlatform_fn", "gen_getAccountPlatform_fn(Ljava/lang/String;)Lio/dcloud/uts/UTSPromise;", 0), Function1<String, UTSPromise<ApiResponse>> {
    override fun invoke(p0: String): UTSPromise<ApiResponse> {
        // The cast fails if the owner is null or not that page type.
        return (this.receiver as GenPagesLoginAuthorizeLoginAuthorize).gen_getAccountPlatform_fn(p0)
    }
}
