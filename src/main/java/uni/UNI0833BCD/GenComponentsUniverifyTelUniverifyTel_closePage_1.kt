/*
 * Wraps the gen_closePage_fn method of a GenComponentsUniverifyTelUniverifyTel receiver as a
 * zero-argument Function0 callback that takes nothing and returns nothing.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNI0833BCD

import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
internal class GenComponentsUniverifyTelUniverifyTel_closePage_1(_ctx: Any): FunctionReferenceImpl(0, _ctx, GenComponentsUniverifyTelUniverifyTel::class.java, "gen_closePage_fn", "gen_closePage_fn()V", 0), Function0<Unit> {
    override fun invoke() {
        (this.receiver as GenComponentsUniverifyTelUniverifyTel).gen_closePage_fn()
    }
}
