/* Stand-in for the uni-app x module DCloudUniMedia: saveImageToPhotosAlbum's options and answer. */
package uts.sdk.modules.DCloudUniMedia

import io.dcloud.uts.UTSObject

open class SaveImageToPhotosAlbumSuccess(open var path: String = "") : UTSObject()

open class SaveImageToPhotosAlbumOptions(
    open var filePath: String,
    open var success: ((res: SaveImageToPhotosAlbumSuccess) -> Unit)? = null,
    open var fail: ((res: Any) -> Unit)? = null,
    open var complete: ((res: Any) -> Unit)? = null
) : UTSObject()
