/*
 * A plain UTSObject holding four Number fields, h, s, b and a, each marked JsonNotNull.
 */
package uni.UNI0833BCD

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class HSBA (
    @JsonNotNull
    var h: Number,
    @JsonNotNull
    var s: Number,
    @JsonNotNull
    var b: Number,
    @JsonNotNull
    var a: Number,
): UTSObject()
