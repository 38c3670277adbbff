/*
 * JSON object carrying one background colour entry, a hex colour string that defaults to #f7f7f7.
 */
package uni.UNI0833BCD

import io.dcloud.uts.UTSJSONObject

class GenPagesUserUserBgColorJson: UTSJSONObject() {
    var backgroundColorContent : String = "#f7f7f7";
}
