/*
 * Stand-in for the uni-app x runtime's album (saveImageToPhotosAlbum): the device's album is a
 * folder of the host's external storage (DCIM/Camera); a saved image is copied into it. A file
 * that is missing or no image fails.
 */
package io.dcloud.uniapp.extapi

import android.os.Environment
import io.dcloud.uts.UTSAndroid
import uts.sdk.modules.DCloudUniMedia.MediaError
import uts.sdk.modules.DCloudUniMedia.SaveImageToPhotosAlbumOptions
import uts.sdk.modules.DCloudUniMedia.SaveImageToPhotosAlbumSuccess
import java.io.File

object HostAlbum {
    val dir: File get() = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera").also { it.mkdirs() }

    /** The album's files, oldest first. */
    fun files(): List<File> = dir.listFiles()?.filter { it.isFile }?.sortedBy { it.name } ?: emptyList()

    /** Copies a file into the album; null when there is no such file. */
    fun add(path: String): File? {
        val src = File(UTSAndroid.convert2AbsFullPath(path))
        if (!src.isFile) return null
        val out = File(dir, System.currentTimeMillis().toString() + "_" + src.name)
        src.copyTo(out, overwrite = true)
        return out
    }
}

val saveImageToPhotosAlbum: (options: SaveImageToPhotosAlbumOptions) -> Unit = fun(o: SaveImageToPhotosAlbumOptions) {
    val src = File(UTSAndroid.convert2AbsFullPath(o.filePath))
    val isImage = src.isFile && src.inputStream().buffered().use { java.net.URLConnection.guessContentTypeFromStream(it) }?.startsWith("image/") == true
    val saved = if (isImage) HostAlbum.add(o.filePath) else null
    if (saved == null) {
        val err = MediaError(1101003, "saveImageToPhotosAlbum:fail invalid file")
        o.fail?.invoke(err)
        o.complete?.invoke(err)
        return
    }
    val res = SaveImageToPhotosAlbumSuccess(saved.path)
    o.success?.invoke(res)
    o.complete?.invoke(res)
}
