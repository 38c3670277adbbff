/*
 * A plain UTSObject holding three JsonNotNull Number fields: h, s and l.
 */
package uni.UNI0833BCD

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class HSL (
    @JsonNotNull
    var h: Number,
    @JsonNotNull
    var s: Number,
    @JsonNotNull
    var l: Number
): UTSObject()
