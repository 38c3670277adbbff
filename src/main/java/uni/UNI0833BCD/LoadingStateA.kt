/*
 * JSON payload whose val starts as false and whose type is loading.
 */
package uni.UNI0833BCD

import io.dcloud.uts.UTSJSONObject

class LoadingStateA internal constructor() : UTSJSONObject() {
    var `val`: Boolean = false
    var type: String = "loading"
}
