/*
 * Holds a fixed option labelled 本月 (this month) with numeric value 3.
 */
package uni.UNI0833BCD

import io.dcloud.uts.UTSJSONObject

class DataItem4 internal constructor() : UTSJSONObject() {
    var label: String = "本月"
    var value: Number = 3
}
