package util

import android.util.Log

/** The SDK's log of errors and notices. */
object ErrorLogger {
    @JvmStatic
    fun log(message: String) {
        Log.e("BCVideoSDK", message)
    }
}
