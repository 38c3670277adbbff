/*
 * Holds default year, month and day fields on a JSON object that only this module can construct.
 */
package uni.UNI0833BCD

import io.dcloud.uts.UTSJSONObject

class DefaultDate internal constructor() : UTSJSONObject() {
    var year: Number = 2026;
    var month: Number = 4;
    var day: Number = 27;
}
