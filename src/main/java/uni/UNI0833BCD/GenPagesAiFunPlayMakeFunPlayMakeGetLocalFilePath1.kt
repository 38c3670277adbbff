/*
 * Binds gen_getLocalFilePath_fn as a (String) -> UTSPromise<String>; invoke returns the page's
 * promise as is, so callers wait on or chain it themselves rather than receiving a resolved value.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNI0833BCD

import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesAiFunPlayMakeFunPlayMakeGetLocalFilePath1(target: Any) : FunctionReferenceImpl(1, target, GenPagesAiFunPlayMakeFunPlayMake::class.java, "gen_getLocalFilePath_fn", "gen_getLocalFilePath_fn(Ljava/lang/String;)Lio/dcloud/uts/UTSPromise;", 0), (String) -> UTSPromise<String> {
    override fun invoke(path: String): UTSPromise<String> {
        return (receiver as GenPagesAiFunPlayMakeFunPlayMake).gen_getLocalFilePath_fn(path)
    }
}
