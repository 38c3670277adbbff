package uts.sdk.modules.aesGcmCrypto

import unnamed.AesGcmNative

/**
 * AesGcmNative takes the text first and the key second; a wrong key or text gives null.
 */
val encrypt = fun(key: String, text: String): String? {
    return AesGcmNative.encrypt(text, key)
}


val decrypt = fun(key: String, text: String): String? {
    return AesGcmNative.decrypt(text, key)
}
