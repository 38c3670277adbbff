/*
 * Holds an optional date, format and locale, each defaulting to null.
 */
package uni.UNI0833BCD

import io.dcloud.uts.UTSObject

open class DayutsConfig(open var date: Any? = null, open var format: String? = null, open var locale: String? = null) : UTSObject()
