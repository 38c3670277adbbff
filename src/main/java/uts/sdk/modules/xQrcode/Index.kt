/*
 * The x-qrcode module's generator, as its JS dispatcher calls it. The QR code generator (and the
 * getQrCode that the module's component calls) is not in the build yet: a call fails saying so.
 */
package uts.sdk.modules.xQrcode

import io.dcloud.uts.UTSError

fun qrCode(options: QrCodeArg): String? {
    throw UTSError("x-qrcode: no QR code generator in the build yet (" + options.content + ")")
}
