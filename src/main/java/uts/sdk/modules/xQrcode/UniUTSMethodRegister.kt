/*
 * Registers the x-qrcode module with the UTS bridge, checking each incoming call's method id and
 * argument count before converting its single options object into a QrCodeArg for qrCode.
 */
package uts.sdk.modules.xQrcode

import io.dcloud.uts.UTSBridge
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString

open class UniUTSMethodRegister {
	companion object {
		fun createUTSQrCodeArg(options: UTSJSONObject): QrCodeArg {
			// The non-null cast makes a missing or non-string content throw, while the nullable
			// casts below let absent keys pass null.
			val content = options["content"] as String
			return QrCodeArg(
			  content,
			  options["width"] as Number?,
			  options["height"] as Number?,
			  options["colorBlack"] as String?,
			  options["colorWhite"] as String?,
			)
		}

		// method 0 is qrCode; it takes a single options object
		fun registerUTSMethod() {
			UTSBridge.registerUTSMethod("x-qrcode") { methodId: Number, args: Array<Any?> ->
				if (!numberEquals(methodId, 0)) {
					throw UTSError("methodId ${methodId.toString(10)} not found in module x-qrcode")
				}
				if (args.size != 1) {
					throw UTSError("qrCode parameters length error, got ${args.size} parameters")
				}
				qrCode(createUTSQrCodeArg(args[0] as UTSJSONObject))
			}
		}
	}
}
