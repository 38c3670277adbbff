/* Stand-in for the uni-app x module DCloudUniModal: the modal's options and answer. */
package uts.sdk.modules.DCloudUniModal

import io.dcloud.uts.UTSObject

open class UniShowModalResult(open var confirm: Boolean = false, open var cancel: Boolean = false,
                              open var content: String? = null) : UTSObject()

open class UniShowModalFail(open var errMsg: String = "") : UTSObject()

open class ShowModalOptions(
    open var title: String? = null,
    open var content: String? = null,
    open var showCancel: Boolean? = null,
    open var cancelText: String? = null,
    open var cancelColor: String? = null,
    open var confirmText: String? = null,
    open var confirmColor: String? = null,
    open var editable: Boolean? = null,
    open var placeholderText: String? = null,
    open var success: ((res: UniShowModalResult) -> Unit)? = null,
    open var fail: ((res: UniShowModalFail) -> Unit)? = null,
    open var complete: ((res: Any) -> Unit)? = null
) : UTSObject()
