/*
 * Zero-argument Boolean function bound to a GenPagesIndexIndex receiver; invoke casts the receiver
 * and returns whatever gen_checkDailyExecutionLimit_fn reports, matching the descriptor's ()Z
 * signature.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package uni.UNI0833BCD

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesIndexIndexCheckDailyExecutionLimitRef(receiverObj: Any?) : FunctionReferenceImpl(0, receiverObj, GenPagesIndexIndex::class.java, "gen_checkDailyExecutionLimit_fn", "gen_checkDailyExecutionLimit_fn()Z", 0), Function0<Boolean> {
    override fun invoke(): Boolean {
        return (this.receiver as GenPagesIndexIndex).gen_checkDailyExecutionLimit_fn();
    }
}
