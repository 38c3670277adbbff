package config

import com.ex.videosdk.R
import sdk.SdkContext

/**
 * Where the SDK's server is: the app's server setting, server_url (the system property
 * uni.server_url when one is given, else the string in res/values/settings.xml), read once.
 */
object SdkEnvironment {
    var baseUrl = ""
        private set

    fun ensureInitialized() {
        if (baseUrl != "") return
        val url = System.getProperty("uni.server_url") ?: SdkContext.getContext().getString(R.string.server_url)
        baseUrl = url.trimEnd('/') + "/"
    }
}
