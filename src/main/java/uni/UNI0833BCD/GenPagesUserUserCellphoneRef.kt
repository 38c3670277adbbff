/*
 * Binds a GenPagesUserUser receiver into a one-argument function; invoking it hands the String
 * over to gen_cellphone_fn.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNI0833BCD

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The arity of 1 and the String signature here must agree with gen_cellphone_fn.
 */
internal class GenPagesUserUserCellphoneRef(receiver: Any) : FunctionReferenceImpl(1, receiver, GenPagesUserUser::class.java, "gen_cellphone_fn", "gen_cellphone_fn(Ljava/lang/String;)V", 0), Function1<String, Unit> {
    override fun invoke(p1: String) {
        return (this.receiver as GenPagesUserUser).gen_cellphone_fn(p1);
    }
}
