/*
 * Holds a fixed option labelled 昨日 (yesterday) with numeric value 2.
 */
package uni.UNI0833BCD

import io.dcloud.uts.UTSJSONObject

class DataItem6 internal constructor() : UTSJSONObject() {
    var label: String = "昨日"
    var value: Number = 2
}
