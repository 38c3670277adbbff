/*
 * Stand-in for the uni-app x runtime (io.dcloud.uts.UTSAndroid): the Android side of the host,
 * handed out by the host's Activity. System permission prompts are asked on the host's screen.
 */
package io.dcloud.uts

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import io.dcloud.uniapp.host.HostScreen
import io.dcloud.uniapp.host.UniHost
import java.io.File

object UTSAndroid {
    /** Listeners that uni's createRequestPermissionListener installs: "request", "confirm", "complete". */
    internal val permissionListeners = ArrayList<Pair<String, (Any) -> Unit>>()

    fun getAppContext(): Context? = UniHost.application
    fun getUniActivity(): Activity? = UniHost.activity

    fun `typeof`(v: Any?): String = when (v) {
        null -> "object"
        is String -> "string"
        is Number -> "number"
        is Boolean -> "boolean"
        is Function<*> -> "function"
        else -> "object"
    }

    /** An app path such as "/static/a.png" or "_doc/x" to a file on the device. */
    fun convert2AbsFullPath(path: String): String {
        if (path.startsWith("file://")) return path.removePrefix("file://")
        val ctx = getAppContext() ?: return path
        if (path.startsWith(ctx.filesDir.parentFile!!.path) || path.startsWith("/storage") ||
            path.startsWith(ctx.cacheDir.path)) return path
        return File(ctx.filesDir, "apps/" + path.trimStart('/')).path
    }

    fun getFileProviderUri(file: File): Uri =
        Uri.parse("content://" + getAppContext()!!.packageName + ".fileprovider/root" + file.absolutePath)

    private fun denied(activity: Activity, permissions: List<String>): UTSArray<String> =
        UTSArray(permissions.filter { activity.checkSelfPermission(it) != PackageManager.PERMISSION_GRANTED })

    fun getSystemPermissionDenied(activity: Activity, permissions: UTSArray<String>): UTSArray<String> =
        denied(activity, permissions)

    fun checkSystemPermissionGranted(activity: Activity, permissions: UTSArray<String>): Boolean =
        denied(activity, permissions).isEmpty()

    fun gotoSystemPermissionActivity(activity: Activity, permissions: UTSArray<String>) {
        HostScreen.console("[host] system settings opened for " + permissions.join(","))
    }

    private fun notify(kind: String, permissions: List<String>) {
        for ((k, cb) in ArrayList(permissionListeners)) if (k == kind) cb(UTSArray(permissions))
    }

    /**
     * The system's prompt: the request listeners hear of it, the user answers it on the host's
     * screen (`modal ok` allows, `modal cancel` denies), and the complete listeners hear the end.
     */
    fun requestSystemPermission(
        activity: Activity,
        permissions: UTSArray<String>,
        success: (Boolean, UTSArray<String>) -> Unit,
        fail: (Boolean, UTSArray<String>) -> Unit
    ) {
        val missing = denied(activity, permissions)
        if (missing.isEmpty()) {
            success(true, UTSArray(permissions))
            return
        }
        notify("request", missing)
        notify("confirm", missing)
        HostScreen.showModal("系统权限申请", "允许应用使用: " + missing.join(", "), "允许", "拒绝") { allowed ->
            if (allowed) {
                UniHost.grantPermissions(missing)
                success(true, UTSArray(permissions))
            } else {
                fail(false, UTSArray(permissions.filter { it !in missing }))
            }
            notify("complete", missing)
        }
    }

    /** Privacy consent, kept across starts as the runtime keeps it; its listeners hear each change. */
    internal val privacyListeners = ArrayList<(PrivacyOption) -> Unit>()
    private fun privacy() = getAppContext()!!.getSharedPreferences("uni_privacy", Context.MODE_PRIVATE)
    fun isPrivacyAgree(): Boolean = privacy().getBoolean("agree", false)
    fun onPrivacyAgreeChange(callback: (PrivacyOption) -> Unit) {
        privacyListeners.add(callback)
    }
    fun setPrivacyAgree(agree: Boolean) {
        if (agree == isPrivacyAgree()) return
        privacy().edit().putBoolean("agree", agree).apply()
        for (l in ArrayList(privacyListeners)) l(PrivacyOption(agree))
    }
}
