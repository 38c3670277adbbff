/*
 * Holds a fixed option labelled 今日 (today) with numeric value 1.
 */
package uni.UNI0833BCD

import io.dcloud.uts.UTSJSONObject

class DataItem5 internal constructor() : UTSJSONObject() {
    var label: String = "今日"
    var value: Number = 1
}
