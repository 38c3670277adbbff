package interceptor

import com.ex.videosdk.base.BCApplication
import json.GsonHolder
import com.google.gson.JsonObject
import okhttp3.Interceptor
import okhttp3.Response
import viewmodel.ViewModelHolder

/**
 * Reads the code of each answer: 401 means the server no longer knows the token it was sent, so
 * the token is dropped and the next request logs in again.
 */
class ResponseInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val code = try {
            GsonHolder.getGson().fromJson(response.peekBody(1L shl 20).string(), JsonObject::class.java)?.get("code")?.asInt
        } catch (e: Exception) {
            null
        }
        if (code == 401 && chain.request().header("token") != null && BCApplication.isAppViewModelInitialized()) {
            ViewModelHolder.getInstance().token.postValue("")
        }
        return response
    }
}
