/*
 * A JSON object that holds the current app version, read from config.appVersion.
 */
package uni.UNI0833BCD

import io.dcloud.uts.UTSJSONObject

class VersionRes : UTSJSONObject() {
    var version: String = "";
    init{
        this.version = config.appVersion;
    }
}
