/* Stand-in for the uni-app x module DCloudUniPrompt: option classes of toast and loading. */
package uts.sdk.modules.DCloudUniPrompt

import io.dcloud.uts.UTSObject

open class ShowToastOptions(
    open var title: String,
    open var icon: String? = null,
    open var image: String? = null,
    open var mask: Boolean? = null,
    open var duration: Number? = null,
    open var position: String? = null,
    open var success: ((res: Any) -> Unit)? = null,
    open var fail: ((res: Any) -> Unit)? = null,
    open var complete: ((res: Any) -> Unit)? = null
) : UTSObject()

open class ShowLoadingOptions(
    open var title: String,
    open var mask: Boolean? = null,
    open var success: ((res: Any) -> Unit)? = null,
    open var fail: ((res: Any) -> Unit)? = null,
    open var complete: ((res: Any) -> Unit)? = null
) : UTSObject()
