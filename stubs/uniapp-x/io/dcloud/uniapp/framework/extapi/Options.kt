/*
 * Stand-in for the uni-app x runtime (io.dcloud.uniapp.framework.extapi): what the app's hooks
 * receive.
 */
package io.dcloud.uniapp.framework.extapi

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

open class OnLaunchOptions(open var path: String = "", open var query: UTSJSONObject = UTSJSONObject(),
                           open var appScheme: String? = null, open var appLink: String? = null) : UTSObject()

open class OnShowOptions(open var path: String = "", open var query: UTSJSONObject = UTSJSONObject(),
                         open var appScheme: String? = null, open var appLink: String? = null) : UTSObject()
