package uts.sdk.modules.aesGcmCrypto

import unnamed.AesGcmNative

/**
 * The key and text go to AesGcmNative unchanged.
 */
val encrypt = fun(key: String, text: String): String {
    return AesGcmNative.encrypt(key, text)
}


val decrypt = fun(key: String, text: String): String {
    return AesGcmNative.decrypt(key, text)
}
