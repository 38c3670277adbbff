/*
 * Type declarations of the xtfTencentbugly module: the options that initCrashReport takes.
 */
package uts.sdk.modules.xtfTencentbugly

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class BuglyInit(
    @JsonNotNull
    open var debug: Boolean = false,
    open var appId: String? = null,
    open var appKey: String? = null,
    open var appChannel: String? = null,
    open var deviceId: String? = null,
    open var appReportDelay: Number? = null
) : UTSObject()
