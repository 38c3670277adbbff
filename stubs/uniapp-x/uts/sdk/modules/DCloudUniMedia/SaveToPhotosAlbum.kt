/* Stand-in for the uni-app x module DCloudUniMedia: the options and answers of saveImageToPhotosAlbum and saveVideoToPhotosAlbum. */
package uts.sdk.modules.DCloudUniMedia

import io.dcloud.uts.UTSObject

open class SaveImageToPhotosAlbumSuccess(open var path: String) : UTSObject()

open class SaveImageToPhotosAlbumOptions(
    open var filePath: String,
    open var success: ((result: SaveImageToPhotosAlbumSuccess) -> Unit)? = null,
    open var fail: ((result: IMediaError) -> Unit)? = null,
    open var complete: ((result: Any) -> Unit)? = null
) : UTSObject()

open class SaveVideoToPhotosAlbumSuccess : UTSObject()

open class SaveVideoToPhotosAlbumOptions(
    open var filePath: String,
    open var success: ((result: SaveVideoToPhotosAlbumSuccess) -> Unit)? = null,
    open var fail: ((result: IMediaError) -> Unit)? = null,
    open var complete: ((result: Any) -> Unit)? = null
) : UTSObject()
