/*
 * Passes a path string straight to gen_getFileExtension_fn on the bound page and returns its
 * String result unchanged; the base is given arity 1 to match the single parameter.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNI0833BCD

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesAiFunPlayMakeFunPlayMakeGetFileExtension1(target: Any) : FunctionReferenceImpl(1, target, GenPagesAiFunPlayMakeFunPlayMake::class.java, "gen_getFileExtension_fn", "gen_getFileExtension_fn(Ljava/lang/String;)Ljava/lang/String;", 0), (String) -> String {
    override fun invoke(path: String): String {
        return (receiver as GenPagesAiFunPlayMakeFunPlayMake).gen_getFileExtension_fn(path)
    }
}
