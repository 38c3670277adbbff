package logging

import android.util.Log

/** The SDK's debug log. */
object SdkLog {
    @JvmStatic
    fun d(message: String) {
        Log.d("BCVideoSDK", message)
    }
}
