/*
 * Binds a GenPagesUserUser receiver into a no-argument Unit function, so gen_bindBtn_fn can be
 * passed around as a callback.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNI0833BCD

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesUserUserBindBtnRef(receiver: Any) : FunctionReferenceImpl(0, receiver, GenPagesUserUser::class.java, "gen_bindBtn_fn", "gen_bindBtn_fn()V", 0), Function0<Unit> {
    override fun invoke() {
        return (this.receiver as GenPagesUserUser).gen_bindBtn_fn();
    }
}
