/*
 * Zero-argument function value that calls gen_saveFile_fn on its bound page; the signature ends in
 * V and invoke returns only Unit, so no result reaches the caller.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNI0833BCD

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesAiFunPlayMakeFunPlayMakeSaveFile1(target: Any) : FunctionReferenceImpl(0, target, GenPagesAiFunPlayMakeFunPlayMake::class.java, "gen_saveFile_fn", "gen_saveFile_fn()V", 0), () -> Unit {
    override fun invoke() {
        return (receiver as GenPagesAiFunPlayMakeFunPlayMake).gen_saveFile_fn()
    }
}
