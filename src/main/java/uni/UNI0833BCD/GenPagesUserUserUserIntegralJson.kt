/*
 * Points balance that holds an integral amount and a frozen amount, both starting at zero.
 */
package uni.UNI0833BCD

import io.dcloud.uts.UTSJSONObject

class GenPagesUserUserUserIntegralJson: UTSJSONObject() {
    var integral: Number = 0;
    var freeze_integral: Number = 0;
}
