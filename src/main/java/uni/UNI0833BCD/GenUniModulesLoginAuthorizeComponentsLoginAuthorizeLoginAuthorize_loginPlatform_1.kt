/*
 * Exposes gen_loginPlatform_fn as a bound one-argument function that takes a UTSJSONObject and
 * returns a promise of Unit, so callers can wait for completion without getting a result.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNI0833BCD

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenUniModulesLoginAuthorizeComponentsLoginAuthorizeLoginAuthorize_loginPlatform_1(boundReceiver: Any?) : FunctionReferenceImpl(1, boundReceiver, GenUniModulesLoginAuthorizeComponentsLoginAuthorizeLoginAuthorize::class.java, "gen_loginPlatform_fn", "gen_loginPlatform_fn(Lio/dcloud/uts/UTSJSONObject;)Lio/dcloud/uts/UTSPromise;", 0), Function1<UTSJSONObject, UTSPromise<Unit>> {
    override operator fun invoke(json: UTSJSONObject): UTSPromise<Unit> {
        // The JSON object is passed through to the receiver's method untouched.
        return (receiver as GenUniModulesLoginAuthorizeComponentsLoginAuthorizeLoginAuthorize).gen_loginPlatform_fn(json)
    }
}
