/*
 * Wraps the gen_cartIn_fn method of a GenComponentsUniverifyTelUniverifyTel receiver as a
 * one-argument Function1, so it can be handed out as a callback that forwards its item and returns
 * that method's promise, which may be null.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNI0833BCD

import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
internal class GenComponentsUniverifyTelUniverifyTel_cartIn_1(_ctx: Any): FunctionReferenceImpl(1, _ctx, GenComponentsUniverifyTelUniverifyTel::class.java, "gen_cartIn_fn", "gen_cartIn_fn(Ljava/lang/Object;)Lio/dcloud/uts/UTSPromise;", 0), Function1<Any, UTSPromise<Unit>?> {
    override fun invoke(item: Any): UTSPromise<Unit>? {
        // The receiver cast throws ClassCastException if the bound object is not that component.
        return (this.receiver as GenComponentsUniverifyTelUniverifyTel).gen_cartIn_fn(item)
    }
}
