/*
 * Binds a GenPagesUserUser receiver into a no-argument Unit function that forwards each invocation
 * to gen_countinfoBtn_fn.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNI0833BCD

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesUserUserCountinfoBtnRef(receiver: Any) : FunctionReferenceImpl(0, receiver, GenPagesUserUser::class.java, "gen_countinfoBtn_fn", "gen_countinfoBtn_fn()V", 0), Function0<Unit> {
    override fun invoke() {
        return (this.receiver as GenPagesUserUser).gen_countinfoBtn_fn();
    }
}
