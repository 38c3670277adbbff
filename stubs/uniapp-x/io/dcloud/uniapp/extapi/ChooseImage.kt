/*
 * Stand-in for the uni-app x runtime (io.dcloud.uniapp.extapi): chooseImage picks from the
 * device's album (the images saveImageToPhotosAlbum put there): the album shows as an action
 * sheet of its files (`sheet N`); an empty album or a cancel fails with "cancel". The host has no
 * camera to take a photo with.
 */
package io.dcloud.uniapp.extapi

import io.dcloud.uniapp.host.HostScreen
import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess
import uts.sdk.modules.DCloudUniMedia.ChooseImageTempFile
import uts.sdk.modules.DCloudUniMedia.MediaError
import java.io.File

/** The album's pictures as a sheet; the chosen file, or null when there is none or the user cancels. */
fun pickFromAlbum(picked: (File?) -> Unit) {
    val files = photosAlbum().listFiles()?.filter { it.isFile }?.sortedBy { it.name } ?: emptyList()
    if (files.isEmpty()) return mainHandlerPost { picked(null) }
    HostScreen.showSheet("相册", files.map { it.name }) { index -> picked(index?.let { files[it] }) }
}

private fun mainHandlerPost(block: () -> Unit) {
    android.os.Handler(android.os.Looper.getMainLooper()).post(block)
}

val chooseImage: (options: ChooseImageOptions) -> Unit = fun(o: ChooseImageOptions) {
    pickFromAlbum { file ->
        val res: Any = if (file == null) MediaError(errCode = 1101001, errMsg = "chooseImage:fail cancel")
            else ChooseImageSuccess(UTSArray(listOf(file.path)), UTSArray(listOf(ChooseImageTempFile(file.path, file.length()))))
        if (res is ChooseImageSuccess) o.success?.invoke(res) else o.fail?.invoke(res as MediaError)
        o.complete?.invoke(res)
    }
}
