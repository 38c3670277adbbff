/*
 * Carries an optional format and gradientType string, each defaulting to null.
 */
package uni.UNI0833BCD

import io.dcloud.uts.UTSObject

open class LColorOptions(
  format: String? = null,
    gradientType: String? = null
) : UTSObject() {
  open var format: String? = format
    open var gradientType: String? = gradientType
}
