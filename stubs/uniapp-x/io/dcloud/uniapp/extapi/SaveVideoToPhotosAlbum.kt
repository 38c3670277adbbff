/* Stand-in for the uni-app x runtime's album (saveVideoToPhotosAlbum): the video is copied into the album's folder (photosAlbum). */
package io.dcloud.uniapp.extapi

import io.dcloud.uniapp.host.HostScreen
import io.dcloud.uts.UTSAndroid
import uts.sdk.modules.DCloudUniMedia.MediaError
import uts.sdk.modules.DCloudUniMedia.SaveVideoToPhotosAlbumOptions
import uts.sdk.modules.DCloudUniMedia.SaveVideoToPhotosAlbumSuccess
import java.io.File

val saveVideoToPhotosAlbum: (options: SaveVideoToPhotosAlbumOptions) -> Unit = fun(o: SaveVideoToPhotosAlbumOptions) {
    val src = File(UTSAndroid.convert2AbsFullPath(o.filePath))
    if (!src.isFile) {
        val err = MediaError(1101003, "saveVideoToPhotosAlbum:fail file not found")
        o.fail?.invoke(err)
        o.complete?.invoke(err)
        return
    }
    val saved = File(photosAlbum(), "VID_" + System.currentTimeMillis() + "." + src.extension.ifEmpty { "mp4" })
    src.copyTo(saved, overwrite = true)
    HostScreen.console("[host] album: saved " + saved.name)
    val res = SaveVideoToPhotosAlbumSuccess()
    o.success?.invoke(res)
    o.complete?.invoke(res)
}
