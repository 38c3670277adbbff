/* Stand-in for the uni-app x module DCloudUniPush: the options and answer of getPushClientId. */
package uts.sdk.modules.DCloudUniPush

import io.dcloud.uts.UTSObject

open class GetPushClientIdSuccess(open var cid: String = "", open var errMsg: String = "getPushClientId:ok") : UTSObject()

open class GetPushClientIdFail(open var errMsg: String = "") : UTSObject()

open class GetPushClientIdOptions(
    open var success: ((res: GetPushClientIdSuccess) -> Unit)? = null,
    open var fail: ((res: GetPushClientIdFail) -> Unit)? = null,
    open var complete: ((res: Any) -> Unit)? = null
) : UTSObject()
