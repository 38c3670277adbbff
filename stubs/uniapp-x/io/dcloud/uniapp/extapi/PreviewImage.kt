/*
 * Stand-in for the uni-app x runtime's image viewer (previewImage): the host shows no full-screen
 * viewer; it notes the image that would show on the console.
 */
package io.dcloud.uniapp.extapi

import io.dcloud.uniapp.host.HostScreen
import uts.sdk.modules.DCloudUniPreviewImage.PreviewImageOptions

val previewImage: (options: PreviewImageOptions) -> Unit = fun(o: PreviewImageOptions) {
    val c = o.current
    val i = if (c is Number) c.toInt() else maxOf(0, o.urls.toList().indexOf(c))
    HostScreen.console("[host] image viewer: ${o.urls.toList().getOrNull(i) ?: ""} (${i + 1}/${o.urls.size})")
    o.success?.invoke(Unit)
    o.complete?.invoke(Unit)
}
