/* Stand-in for the uni-app x module DCloudUniCamera: the scancode event of a <camera mode="scanCode">. */
package uts.sdk.modules.DCloudUniCamera

import io.dcloud.uniapp.runtime.UniEvent

open class UniCameraScanCodeEventDetail(open var type: String = "QR_CODE", open var result: String = "")

open class UniCameraScanCodeEvent(type: String, open val detail: UniCameraScanCodeEventDetail) : UniEvent(type)
