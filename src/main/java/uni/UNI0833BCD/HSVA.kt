/*
 * Same shape as HSV, with a JsonNotNull Number field, a, added in fourth position.
 */
package uni.UNI0833BCD

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class HSVA (
    @JsonNotNull
    var h: Number,
    @JsonNotNull
    var s: Number,
    @JsonNotNull
    var v: Number,
    @JsonNotNull
    var a: Number
): UTSObject()
