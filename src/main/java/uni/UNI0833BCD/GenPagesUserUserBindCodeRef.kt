/*
 * Binds a GenPagesUserUser receiver into a one-argument function value; invoking it passes the
 * String straight to gen_bindCode_fn.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNI0833BCD

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The arity of 1 and the signature string must both match gen_bindCode_fn(String) for reflection
 * on this reference to resolve.
 */
internal class GenPagesUserUserBindCodeRef(receiver: Any) : FunctionReferenceImpl(1, receiver, GenPagesUserUser::class.java, "gen_bindCode_fn", "gen_bindCode_fn(Ljava/lang/String;)V", 0), Function1<String, Unit> {
    override fun invoke(p1: String) {
        return (this.receiver as GenPagesUserUser).gen_bindCode_fn(p1);
    }
}
