/*
 * Holds a target page and, when invoked, calls its gen_goRelease_fn; the signature string
 * "gen_goRelease_fn()V" records that the method takes no arguments and returns void.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNI0833BCD

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesAiFunPlayMakeFunPlayMakeGoRelease1(target: Any) : FunctionReferenceImpl(0, target, GenPagesAiFunPlayMakeFunPlayMake::class.java, "gen_goRelease_fn", "gen_goRelease_fn()V", 0), () -> Unit {
    override fun invoke() {
        return (receiver as GenPagesAiFunPlayMakeFunPlayMake).gen_goRelease_fn()
    }
}
