/*
 * Wraps the gen_AppleLogin_fn method of a GenComponentsUniverifyTelUniverifyTel receiver as a
 * zero-argument Function0, so it can be passed as a callback.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNI0833BCD

import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
internal class GenComponentsUniverifyTelUniverifyTel_AppleLogin_1(_ctx: Any): FunctionReferenceImpl(0, _ctx, GenComponentsUniverifyTelUniverifyTel::class.java, "gen_AppleLogin_fn", "gen_AppleLogin_fn()V", 0), Function0<Unit> {
    override fun invoke() {
        (this.receiver as GenComponentsUniverifyTelUniverifyTel).gen_AppleLogin_fn()
    }
}
