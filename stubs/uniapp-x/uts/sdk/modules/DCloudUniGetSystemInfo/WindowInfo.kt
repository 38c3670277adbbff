/* Stand-in for the uni-app x module DCloudUniGetSystemInfo: what getWindowInfo answers. */
package uts.sdk.modules.DCloudUniGetSystemInfo

import io.dcloud.uts.UTSObject

open class SafeAreaInsets(
    open var left: Number = 0,
    open var right: Number = 0,
    open var top: Number = 0,
    open var bottom: Number = 0
) : UTSObject()

/**
 * Lacks windowTop, windowBottom and safeArea, which the real result also carries.
 */
open class GetWindowInfoResult(
    open var statusBarHeight: Number = 0,
    open var windowHeight: Number = 0,
    open var windowWidth: Number = 0,
    open var screenHeight: Number = 0,
    open var screenWidth: Number = 0,
    open var pixelRatio: Number = 1,
    open var safeAreaInsets: SafeAreaInsets = SafeAreaInsets()
) : UTSObject()
