/*
 * Binds gen_uploadImageToQiniu_fn as a (String) -> UTSPromise<String>; the path goes to the page
 * unchanged, and invoke returns the promise itself rather than its resolved string.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNI0833BCD

import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesAiFunPlayMakeFunPlayMakeUploadImageToQiniu1(target: Any) : FunctionReferenceImpl(1, target, GenPagesAiFunPlayMakeFunPlayMake::class.java, "gen_uploadImageToQiniu_fn", "gen_uploadImageToQiniu_fn(Ljava/lang/String;)Lio/dcloud/uts/UTSPromise;", 0), (String) -> UTSPromise<String> {
    override fun invoke(path: String): UTSPromise<String> {
        return (receiver as GenPagesAiFunPlayMakeFunPlayMake).gen_uploadImageToQiniu_fn(path)
    }
}
