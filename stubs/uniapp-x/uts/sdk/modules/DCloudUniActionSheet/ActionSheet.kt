/* Stand-in for the uni-app x module DCloudUniActionSheet: the action sheet's options and answer. */
package uts.sdk.modules.DCloudUniActionSheet

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class ShowActionSheetSuccess(open var tapIndex: Number = 0) : UTSObject()
open class ShowActionSheetFail(open var errMsg: String = "") : UTSObject()

open class ShowActionSheetOptions(
    open var title: String? = null,
    open var itemList: UTSArray<String>,
    open var itemColor: String? = null,
    open var success: ((res: ShowActionSheetSuccess) -> Unit)? = null,
    open var fail: ((res: ShowActionSheetFail) -> Unit)? = null,
    open var complete: ((res: Any) -> Unit)? = null
) : UTSObject()
