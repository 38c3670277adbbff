/*
 * Wraps the page's gen_urlToJson_fn as a function from a string to a UTSJSONObject, so the method
 * can be passed as a value.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.app

import uni.UNI0833BCD.*

import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesLoginAuthorizeLoginAuthorizeUrlToJson1(owner: Any?): FunctionReferenceImpl(1, owner, GenPagesLoginAuthorizeLoginAuthorize::class.java, "gen_urlToJson_fn", "gen_urlToJson_fn(Ljava/lang/String;)Lio/dcloud/uts/UTSJSONObject;", 0), Function1<String, UTSJSONObject> {
    override fun invoke(p0: String): UTSJSONObject {
        // The result is returned directly; a null or mistyped owner makes the cast throw.
        return (this.receiver as GenPagesLoginAuthorizeLoginAuthorize).gen_urlToJson_fn(p0)
    }
}
