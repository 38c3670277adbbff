/*
 * Stand-in for the uni-app x runtime (io.dcloud.uniapp.extapi): the device's photo album is a
 * folder of the app's files (album/); saving copies an image file there. A missing file, or one
 * that is no image, fails as uni-app's does.
 */
package io.dcloud.uniapp.extapi

import io.dcloud.uniapp.host.HostScreen
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.mainHandler
import uts.sdk.modules.DCloudUniMedia.MediaError
import uts.sdk.modules.DCloudUniMedia.SaveImageToPhotosAlbumOptions
import uts.sdk.modules.DCloudUniMedia.SaveImageToPhotosAlbumSuccess
import java.io.File

/** The album's folder. */
fun photosAlbum(): File = File(UTSAndroid.getAppContext()!!.filesDir, "album").apply { mkdirs() }

val saveImageToPhotosAlbum: (options: SaveImageToPhotosAlbumOptions) -> Unit = fun(o: SaveImageToPhotosAlbumOptions) {
    val src = File(o.filePath.removePrefix("file://"))
    val isImage = src.isFile && src.inputStream().buffered().use { java.net.URLConnection.guessContentTypeFromStream(it) }?.startsWith("image/") == true
    mainHandler().post {
        if (!isImage) {
            val err = MediaError(errCode = 1101004, errMsg = "saveImageToPhotosAlbum:fail file not found or not an image")
            o.fail?.invoke(err)
            o.complete?.invoke(err)
            return@post
        }
        val saved = File(photosAlbum(), "IMG_" + System.currentTimeMillis() + "." + src.extension.ifEmpty { "png" })
        src.copyTo(saved, overwrite = true)
        HostScreen.console("[host] album: saved " + saved.name)
        val res = SaveImageToPhotosAlbumSuccess(path = saved.path)
        o.success?.invoke(res)
        o.complete?.invoke(res)
    }
}
