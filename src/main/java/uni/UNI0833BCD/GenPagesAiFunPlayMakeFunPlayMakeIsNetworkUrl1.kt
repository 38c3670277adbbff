/*
 * Binds gen_isNetworkUrl_fn as a (String) -> Boolean; invoke hands the url to the page and returns
 * its Boolean, the Z in the signature string marking that return type.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNI0833BCD

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesAiFunPlayMakeFunPlayMakeIsNetworkUrl1(target: Any) : FunctionReferenceImpl(1, target, GenPagesAiFunPlayMakeFunPlayMake::class.java, "gen_isNetworkUrl_fn", "gen_isNetworkUrl_fn(Ljava/lang/String;)Z", 0), (String) -> Boolean {
    override fun invoke(url: String): Boolean {
        return (receiver as GenPagesAiFunPlayMakeFunPlayMake).gen_isNetworkUrl_fn(url)
    }
}
