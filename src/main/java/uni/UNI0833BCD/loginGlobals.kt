package uni.UNI0833BCD

import io.dcloud.uniapp.extapi.getPushClientId
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uO
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.UniShowModalResult
import uts.sdk.modules.DCloudUniPush.GetPushClientIdOptions
import uts.sdk.modules.DCloudUniPush.GetPushClientIdSuccess

/**
 * Registers this device's push client id (config.cid) with the store the user is logged into, so
 * that store's messages reach the device; called after each login and store switch. The id is
 * fetched first when the app has none yet. /v1/push/unregister-cid undoes it on logout.
 */
fun pushRegisterCid() {
    if (toString(getStorageSync("uid")) == "") {
        return
    }
    if (config.cid == "") {
        initPush()
        return
    }
    this_post("/v1/push/register-cid", _uO("cid" to config.cid)).`catch`(fun(_: Any?) {})
}

/** Push setup: asks the push service for this device's client id, keeps it and registers it. */
fun initPush() {
    getPushClientId(GetPushClientIdOptions(success = fun(res: GetPushClientIdSuccess) {
        config.cid = res.cid
        pushRegisterCid()
    }))
}

/**
 * Explains why a permission is needed (title, content) before the system asks for it; resolves
 * true when it is granted, false when the user declines either. Ids: camera, album,
 * microphoneAuthorized, or an Android permission name.
 */
fun requestPermissionWithRationale(permissionId: String, title: String, content: String): UTSPromise<Boolean> {
    val permissions: UTSArray<String> = when (permissionId) {
        "camera" -> _uA("android.permission.CAMERA")
        "album" -> _uA("android.permission.READ_MEDIA_IMAGES")
        "microphoneAuthorized" -> _uA("android.permission.RECORD_AUDIO")
        else -> _uA(permissionId)
    }
    return UTSPromise(fun(resolve, _) {
        val activity = UTSAndroid.getUniActivity()
        if (activity == null) {
            resolve(false)
            return
        }
        if (UTSAndroid.checkSystemPermissionGranted(activity, permissions)) {
            resolve(true)
            return
        }
        showModal(ShowModalOptions(title = title, content = content, confirmText = "去授权", success = fun(res: UniShowModalResult) {
            if (!res.confirm) {
                resolve(false)
                return
            }
            UTSAndroid.requestSystemPermission(activity, permissions, fun(allRight: Boolean, _: UTSArray<String>) {
                resolve(allRight)
            }, fun(_: Boolean, _: UTSArray<String>) {
                resolve(false)
            })
        }))
    })
}

/** getValue as a method of the value read from (`res.getValue("data", "")`), as the pages call it. */
fun <T> Any?.getValue(path: String, defaultValue: T): T {
    return getValue(this, path, defaultValue)
}
