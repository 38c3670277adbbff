package uts.sdk.modules.xQrcode

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * Only content is required; size and colors stay null unless given.
 */
open class QrCodeArg (
    @JsonNotNull
    var content: String, // 二维码内容
    var width: Number? = null, // 图像的宽度 单位px
    var height: Number? = null, // 图像的高度 单位px
    var colorBlack: String? = null, // 二维码颜色
    var colorWhite: String? = null, // 二维码背景颜色
) : UTSObject()
