/*
 * Zero-argument reference to gen_prepareUploadedImageUrl_fn typed () -> UTSPromise<String>; invoke
 * makes only that one call and hands back the page's promise directly, leaving the caller to await
 * the string.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNI0833BCD

import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesAiFunPlayMakeFunPlayMakePrepareUploadedImageUrl1(target: Any) : FunctionReferenceImpl(0, target, GenPagesAiFunPlayMakeFunPlayMake::class.java, "gen_prepareUploadedImageUrl_fn", "gen_prepareUploadedImageUrl_fn()Lio/dcloud/uts/UTSPromise;", 0), () -> UTSPromise<String> {
    override fun invoke(): UTSPromise<String> {
        return (receiver as GenPagesAiFunPlayMakeFunPlayMake).gen_prepareUploadedImageUrl_fn()
    }
}
