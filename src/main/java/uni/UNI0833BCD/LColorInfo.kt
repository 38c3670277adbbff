/*
 * Holds a color as r, g, b and a channel numbers that must not be null in JSON, plus a nullable ok
 * flag and format string.
 */
package uni.UNI0833BCD

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class LColorInfo(
  ok: Boolean? = null,
  format: String? = null,
  r: Number,
  g: Number,
  b: Number,
  a: Number
) : UTSObject() {
  open var ok: Boolean? = ok
  open var format: String? = format
  @JsonNotNull
  open var r: Number = r
  @JsonNotNull
  open var g: Number = g
  @JsonNotNull
  open var b: Number = b
  @JsonNotNull
  open var a: Number = a
}
