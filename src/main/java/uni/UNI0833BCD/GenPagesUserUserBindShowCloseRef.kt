/*
 * Binds a GenPagesUserUser receiver into a no-argument Unit function, so gen_bindShowClose_fn can
 * be handed over as a callback.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNI0833BCD

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesUserUserBindShowCloseRef(receiver: Any) : FunctionReferenceImpl(0, receiver, GenPagesUserUser::class.java, "gen_bindShowClose_fn", "gen_bindShowClose_fn()V", 0), Function0<Unit> {
    override fun invoke() {
        return (this.receiver as GenPagesUserUser).gen_bindShowClose_fn();
    }
}
