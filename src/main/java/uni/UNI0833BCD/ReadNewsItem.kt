/*
 * Plain UTSObject pairing a news id with a numeric time, both JsonNotNull.
 */
package uni.UNI0833BCD

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ReadNewsItem (
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var time: Number
) : UTSObject()
