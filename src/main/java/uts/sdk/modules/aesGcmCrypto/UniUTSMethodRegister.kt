/*
 * Registers one dispatcher under the name "aes-gcm-crypto" that maps numeric method ids to
 * functions. Id 0 calls encrypt and id 1 calls decrypt, and each takes exactly two arguments cast
 * to String.
 */
package uts.sdk.modules.aesGcmCrypto

import io.dcloud.uts.UTSBridge
import io.dcloud.uts.UTSError
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString

open class UniUTSMethodRegister {

	companion object {

		fun registerUTSMethod() {
			UTSBridge.registerUTSMethod("aes-gcm-crypto") { methodId, args -> 
				if (numberEquals(methodId, 0)) {
					if (args.size != 2) {
						throw UTSError("encrypt parameters length error, got " + args.size + " parameters")
					}
					return@registerUTSMethod encrypt(args[0] as String, args[1] as String)
				}
				if (numberEquals(methodId, 1)) {
					if (args.size != 2) {
						throw UTSError("decrypt parameters length error, got " + args.size + " parameters")
					}
					return@registerUTSMethod decrypt(args[0] as String, args[1] as String)
				};
				// Any id other than 0 or 1 ends here, with the id in base 10 in the error message.
				throw UTSError("methodId " + methodId.toString(10) + " not found in module aes-gcm-crypto")
			}
		}
	}
}
