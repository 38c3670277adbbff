/* Stand-in for the uni-app x module DCloudUniCreateRequestPermissionListener. */
package uts.sdk.modules.DCloudUniCreateRequestPermissionListener

/** Hears the app's system permission requests: when one is asked, confirmed and answered. */
interface RequestPermissionListener {
    fun onRequest(callback: (permissions: Any) -> Unit)
    fun onConfirm(callback: (permissions: Any) -> Unit)
    fun onComplete(callback: (permissions: Any) -> Unit)
    fun stop()
}
