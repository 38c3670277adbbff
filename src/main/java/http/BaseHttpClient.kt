package http

import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * Makes Retrofit services over one OkHttp client; subclasses add their interceptors, timeouts,
 * converters and call adapters.
 */
abstract class BaseHttpClient {
    private val client: OkHttpClient by lazy { configureOkHttp(OkHttpClient.Builder()).build() }

    open fun configureOkHttp(builder: OkHttpClient.Builder): OkHttpClient.Builder = builder

    open fun configureRetrofit(builder: Retrofit.Builder): Retrofit.Builder = builder

    fun <T> createService(service: Class<T>, baseUrl: String): T =
        configureRetrofit(Retrofit.Builder().baseUrl(baseUrl).client(client)).build().create(service)
}
