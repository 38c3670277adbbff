/*
 * Wraps gen_checkInCalendar_fn as a Function0 returning Unit; the receiver given at construction
 * is cast to GenPagesIndexIndex on every invoke before the call.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package uni.UNI0833BCD

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesIndexIndexCheckInCalendarRef(receiverObj: Any?) : FunctionReferenceImpl(0, receiverObj, GenPagesIndexIndex::class.java, "gen_checkInCalendar_fn", "gen_checkInCalendar_fn()V", 0), Function0<Unit> {
    override fun invoke() {
        (this.receiver as GenPagesIndexIndex).gen_checkInCalendar_fn();
    }
}
