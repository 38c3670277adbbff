/*
 * Stand-in for the uni-app x runtime's image picker (chooseImage): the host has no camera; the
 * picker shows the album's images (HostAlbum) as an action sheet, and the picked one is handed
 * out as a temporary copy. Cancelling fails as uni-app does (11, "chooseImage:fail cancel").
 */
package io.dcloud.uniapp.extapi

import io.dcloud.uniapp.host.HostScreen
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess
import uts.sdk.modules.DCloudUniMedia.MediaError
import java.io.File

val chooseImage: (options: ChooseImageOptions) -> Unit = fun(o: ChooseImageOptions) {
    val files = HostAlbum.files()
    HostScreen.showSheet("相册", files.map { it.name }) { i ->
        if (i == null) {
            val err = MediaError(11, "chooseImage:fail cancel")
            o.fail?.invoke(err)
            o.complete?.invoke(err)
            return@showSheet
        }
        val temp = File(UTSAndroid.getAppContext()!!.cacheDir, "uni-image/" + files[i].name)
        files[i].copyTo(temp, overwrite = true)
        val res = ChooseImageSuccess(UTSArray(listOf(temp.path)))
        o.success?.invoke(res)
        o.complete?.invoke(res)
    }
}
