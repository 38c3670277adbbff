/*
 * Binds a GenPagesUserUser receiver into a no-argument Unit function that calls gen_clickFun_fn
 * when invoked.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNI0833BCD

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesUserUserClickFunRef(receiver: Any) : FunctionReferenceImpl(0, receiver, GenPagesUserUser::class.java, "gen_clickFun_fn", "gen_clickFun_fn()V", 0), Function0<Unit> {
    override fun invoke() {
        return (this.receiver as GenPagesUserUser).gen_clickFun_fn();
    }
}
