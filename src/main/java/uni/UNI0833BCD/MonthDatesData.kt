/*
 * Holds a start and end Date copied from the two refs' elements at construction.
 */
package uni.UNI0833BCD

import io.dcloud.uts.Date
import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.internal.Ref

class MonthDatesData internal constructor(refStart: Ref.ObjectRef<Date>, refEnd: Ref.ObjectRef<Date>) : UTSJSONObject() {
    var start: Date = refStart.element
    var end: Date = refEnd.element
}
