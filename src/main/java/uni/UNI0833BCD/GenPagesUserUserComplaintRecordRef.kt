/*
 * Binds a GenPagesUserUser receiver into a one-argument function that passes a Number to
 * gen_complaintRecord_fn.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNI0833BCD

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The signature names java.lang.Number, so any Number subtype is accepted and forwarded without
 * conversion.
 */
internal class GenPagesUserUserComplaintRecordRef(receiver: Any) : FunctionReferenceImpl(1, receiver, GenPagesUserUser::class.java, "gen_complaintRecord_fn", "gen_complaintRecord_fn(Ljava/lang/Number;)V", 0), Function1<Number, Unit> {
    override fun invoke(p1: Number) {
        return (this.receiver as GenPagesUserUser).gen_complaintRecord_fn(p1);
    }
}
