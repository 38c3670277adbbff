/*
 * Stand-in for the uni-app x runtime (io.dcloud.uniapp.framework.extapi): what the app's hooks
 * receive, and the options and results of navigation.
 */
package io.dcloud.uniapp.framework.extapi

import io.dcloud.uniapp.extapi.AsyncApiSuccessResult
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

/**
 * Plain data holders for the options and results of the app's launch and show hooks, page
 * navigation, title setting, dialog pages and element boxes. Each is an open UTSObject whose
 * fields are open vars, most with defaults. Callers fill them by named arguments, and the runtime
 * reads back the success, fail and complete callbacks they carry.
 */
open class OnLaunchOptions(open var path: String = "", open var query: UTSJSONObject = UTSJSONObject(),
                           open var appScheme: String? = null, open var appLink: String? = null) : UTSObject()

open class OnShowOptions(open var path: String = "", open var query: UTSJSONObject = UTSJSONObject(),
                         open var appScheme: String? = null, open var appLink: String? = null) : UTSObject()

/** What a failed navigation call answers. */
open class NavigateToFail(open var errMsg: String = "") : UTSObject()
open class RedirectToFail(open var errMsg: String = "") : UTSObject()
open class ReLaunchFail(open var errMsg: String = "") : UTSObject()
open class SwitchTabFail(open var errMsg: String = "") : UTSObject()
open class NavigateBackFail(open var errMsg: String = "") : UTSObject()

open class NavigateToOptions(
    open var url: String,
    open var animationType: String? = null,
    open var animationDuration: Number? = null,
    open var events: Any? = null,
    open var success: ((res: AsyncApiSuccessResult) -> Unit)? = null,
    open var fail: ((res: NavigateToFail) -> Unit)? = null,
    open var complete: ((res: Any) -> Unit)? = null
) : UTSObject()

open class RedirectToOptions(
    open var url: String,
    open var success: ((res: AsyncApiSuccessResult) -> Unit)? = null,
    open var fail: ((res: RedirectToFail) -> Unit)? = null,
    open var complete: ((res: Any) -> Unit)? = null
) : UTSObject()

open class ReLaunchOptions(
    open var url: String,
    open var success: ((res: AsyncApiSuccessResult) -> Unit)? = null,
    open var fail: ((res: ReLaunchFail) -> Unit)? = null,
    open var complete: ((res: Any) -> Unit)? = null
) : UTSObject()

open class SwitchTabOptions(
    open var url: String,
    open var success: ((res: AsyncApiSuccessResult) -> Unit)? = null,
    open var fail: ((res: SwitchTabFail) -> Unit)? = null,
    open var complete: ((res: Any) -> Unit)? = null
) : UTSObject()

open class NavigateBackOptions(
    open var delta: Number? = null,
    open var animationType: String? = null,
    open var animationDuration: Number? = null,
    open var success: ((res: AsyncApiSuccessResult) -> Unit)? = null,
    open var fail: ((res: NavigateBackFail) -> Unit)? = null,
    open var complete: ((res: Any) -> Unit)? = null
) : UTSObject()

open class SetNavigationBarTitleOptions(
    open var title: String,
    open var success: ((res: AsyncApiSuccessResult) -> Unit)? = null,
    open var fail: ((res: Any) -> Unit)? = null,
    open var complete: ((res: Any) -> Unit)? = null
) : UTSObject()

/** An element's box as createSelectorQuery answers it. */
open class NodeInfo(open var top: Number? = 0, open var left: Number? = 0, open var width: Number? = 0, open var height: Number? = 0) : UTSObject()
open class OpenDialogPageOptions(
    open var url: String,
    open var success: ((res: AsyncApiSuccessResult) -> Unit)? = null,
    open var fail: ((res: AsyncApiSuccessResult) -> Unit)? = null,
    open var complete: ((res: Any) -> Unit)? = null
) : UTSObject()

open class CloseDialogPageOptions(
    open var success: ((res: AsyncApiSuccessResult) -> Unit)? = null,
    open var fail: ((res: AsyncApiSuccessResult) -> Unit)? = null,
    open var complete: ((res: Any) -> Unit)? = null
) : UTSObject()
