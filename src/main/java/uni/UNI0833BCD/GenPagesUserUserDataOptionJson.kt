/*
 * Label and value pair for an option, defaulting to the label 今日 with the value 1.
 */
package uni.UNI0833BCD

import io.dcloud.uts.UTSJSONObject

class GenPagesUserUserDataOptionJson: UTSJSONObject() {
    var label: String = "今日";
    var value: Number = 1;
}
