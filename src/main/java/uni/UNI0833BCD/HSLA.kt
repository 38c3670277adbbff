/*
 * Same shape as HSL, plus a fourth JsonNotNull Number field, a.
 */
package uni.UNI0833BCD

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class HSLA (
    @JsonNotNull
    var h: Number,
    @JsonNotNull
    var s: Number,
    @JsonNotNull
    var l: Number,
    @JsonNotNull
    var a: Number
): UTSObject()
