/* Stand-in for the uni-app x module DCloudUniMakePhoneCall: makePhoneCall's options. */
package uts.sdk.modules.DCloudUniMakePhoneCall

import io.dcloud.uts.UTSObject

open class MakePhoneCallSuccess(open var errMsg: String = "makePhoneCall:ok") : UTSObject()

open class MakePhoneCallOptions(
    open var phoneNumber: String,
    open var success: ((res: MakePhoneCallSuccess) -> Unit)? = null,
    open var fail: ((res: Any) -> Unit)? = null,
    open var complete: ((res: Any) -> Unit)? = null
) : UTSObject()
