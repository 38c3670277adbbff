/*
 * Supplies fixed application metadata to the framework through AppConfig: display name, appid,
 * version name and code, compiler version and splash-screen settings.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.appframe.AppConfig
import io.dcloud.uts.Map
import io.dcloud.uts._uM

@Suppress("INTERFACE_WITH_SUPERCLASS", "OVERRIDING_FINAL_MEMBER", "RETURN_TYPE_MISMATCH_ON_OVERRIDE", "CONFLICTING_OVERLOADS")
open class UniAppConfig: AppConfig {
    override var name: String = "示例应用"
    override var appid: String = "__UNI__APPID"
    override var versionName: String = "1.0.38"
    override var versionCode: String = "1041"
    override var uniCompilerVersion: String = "4.87"
    /**
     * The splash screen is set to close by itself at onReady.
     */
    override var splashScreen: Map<String, Any>? = _uM("autoClose" to "onReady")
    constructor() : super()
}
