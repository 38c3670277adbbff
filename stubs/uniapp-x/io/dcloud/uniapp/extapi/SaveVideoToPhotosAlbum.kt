/* Stand-in for the uni-app x runtime's album (saveVideoToPhotosAlbum): the video is copied into the host's album (HostAlbum). */
package io.dcloud.uniapp.extapi

import uts.sdk.modules.DCloudUniMedia.MediaError
import uts.sdk.modules.DCloudUniMedia.SaveVideoToPhotosAlbumOptions
import uts.sdk.modules.DCloudUniMedia.SaveVideoToPhotosAlbumSuccess

val saveVideoToPhotosAlbum: (options: SaveVideoToPhotosAlbumOptions) -> Unit = fun(o: SaveVideoToPhotosAlbumOptions) {
    if (HostAlbum.add(o.filePath) == null) {
        val err = MediaError(1101003, "saveVideoToPhotosAlbum:fail file not found")
        o.fail?.invoke(err)
        o.complete?.invoke(err)
        return
    }
    val res = SaveVideoToPhotosAlbumSuccess()
    o.success?.invoke(res)
    o.complete?.invoke(res)
}
