/*
 * A plain UTSObject holding three numbers, h, s and b, each marked @JsonNotNull.
 */
package uni.UNI0833BCD

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class HSB (
    @JsonNotNull
    open var h: Number,
    @JsonNotNull
    open var s: Number,
    @JsonNotNull
    open var b: Number
) : UTSObject()
