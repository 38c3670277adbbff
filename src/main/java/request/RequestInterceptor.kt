package request

import com.ex.videosdk.BCVideoSDK
import com.ex.videosdk.base.BCApplication
import okhttp3.Interceptor
import okhttp3.Response
import viewmodel.ViewModelHolder

/** Sends the SDK's app id and version with each request, and the user's token once logged in. */
class RequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
            .header("app-id", BCVideoSDK.instance.appId)
            .header("sdk-version", BCVideoSDK.instance.getVersion())
        val token = if (BCApplication.isAppViewModelInitialized()) ViewModelHolder.getInstance().token.value else null
        if (!token.isNullOrEmpty()) builder.header("token", token)
        return chain.proceed(builder.build())
    }
}
