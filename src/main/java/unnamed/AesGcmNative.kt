/*
 * Encrypts and decrypts UTF-8 text with AES-256 in GCM mode, exchanging a Base64 string that holds
 * a 12-byte IV followed by the ciphertext and 128-bit tag. Both directions return null rather than
 * throwing on a bad key length, a short payload or any cipher error.
 */
package unnamed

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

object AesGcmNative {
    private const val GCM_IV_LENGTH = 12
    private const val GCM_TAG_LENGTH_BITS = 128

    fun encrypt(plainText: String, keyUtf8: String): String? {
        return try {
            val keyBytes = keyUtf8.toByteArray(Charsets.UTF_8)
            // The length is counted in UTF-8 bytes, so 32 ASCII characters pass, while 31 ASCII
            // characters plus one two-byte character give 33 and return null.
            if (keyBytes.size != 32) { // AES-256
                return null
            }
            val keySpec = SecretKeySpec(keyBytes, "AES")

            val iv = ByteArray(GCM_IV_LENGTH)
            java.security.SecureRandom().nextBytes(iv)

            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, GCMParameterSpec(GCM_TAG_LENGTH_BITS, iv))

            val cipherText = cipher.doFinal(plainText.toByteArray(Charsets.UTF_8))

            // decrypt splits this payload at GCM_IV_LENGTH, so the IV must stay first.
            val payload = iv + cipherText
            Base64.encodeToString(payload, Base64.NO_WRAP)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun decrypt(payloadB64: String, keyUtf8: String): String? {
        return try {
            val keyBytes = keyUtf8.toByteArray(Charsets.UTF_8)
            if (keyBytes.size != 32) { // AES-256
                return null
            }
            val keySpec = SecretKeySpec(keyBytes, "AES")

            val payload = Base64.decode(payloadB64, Base64.NO_WRAP)
            // 28 bytes is the smallest valid payload: 12 bytes of IV plus a 16-byte tag, which is
            // exactly what an empty plaintext produces.
            if (payload.size < GCM_IV_LENGTH + 16) {
                return null
            }

            val iv = payload.copyOfRange(0, GCM_IV_LENGTH)
            val cipherText = payload.copyOfRange(GCM_IV_LENGTH, payload.size)

            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            cipher.init(Cipher.DECRYPT_MODE, keySpec, GCMParameterSpec(GCM_TAG_LENGTH_BITS, iv))

            // A wrong key or an altered payload fails tag verification here; the exception is
            // caught below and null is returned.
            val plainBytes = cipher.doFinal(cipherText)
            String(plainBytes, Charsets.UTF_8)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
