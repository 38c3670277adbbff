/*
 * The x-qrcode module's generator, as its JS dispatcher (qrCode) and its component (getQrCode)
 * call it: zxing's encoder makes the QR code of the content, drawn in the given colours (black on
 * white by default) at the given size, and the PNG goes to the app's cache; the answer is its path.
 */
package uts.sdk.modules.xQrcode

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import io.dcloud.uts.UTSAndroid
import java.io.File

fun qrCode(options: QrCodeArg): String? {
    if (options.content == "") {
        return null
    }
    val width = options.width?.toInt() ?: 300
    val height = options.height?.toInt() ?: width
    val dark = Color.parseColor(options.colorBlack ?: "#000000")
    val light = Color.parseColor(options.colorWhite ?: "#ffffff")
    val matrix = QRCodeWriter().encode(options.content, BarcodeFormat.QR_CODE, width, height, mapOf(EncodeHintType.CHARACTER_SET to "UTF-8", EncodeHintType.MARGIN to 1))
    val pixels = IntArray(width * height) { i -> if (matrix.get(i % width, i / width)) dark else light }
    val bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    val dir = File(UTSAndroid.getAppContext()!!.cacheDir, "x-qrcode").apply { mkdirs() }
    val file = File(dir, Integer.toHexString((options.content + width + "x" + height + dark + light).hashCode()) + ".png")
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    return file.path
}

fun getQrCode(): (QrCodeArg) -> String? {
    return ::qrCode
}
