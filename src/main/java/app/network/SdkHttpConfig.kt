/*
 * Builds the SDK's HTTP stack by overriding BaseHttpClient hooks. The OkHttp hook adds a disk
 * cache, three interceptors and timeouts, and the Retrofit hook adds the call adapter and
 * converter. One lazily created instance is shared, and SdkEnvironment is initialized before it.
 */
package app.network

import config.SdkEnvironment

import http.ApiCallAdapterFactory
import http.BaseHttpClient

import interceptor.CacheInterceptor
import interceptor.ResponseInterceptor

import request.RequestInterceptor

import sdk.SdkContext

import unnamed.ApiConverterFactory

import java.io.File
import java.util.concurrent.TimeUnit

import okhttp3.Cache
import okhttp3.OkHttpClient

import retrofit2.Retrofit

class SdkHttpConfig : BaseHttpClient() {

    companion object {

        val instance: SdkHttpConfig by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            SdkEnvironment.ensureInitialized()
            SdkHttpConfig()
        }
    }

    override fun configureOkHttp(builder: OkHttpClient.Builder): OkHttpClient.Builder {

        // The cache lives in the app's cache directory, so SdkContext must already hold a context;
        // the second argument is the size limit in bytes.
        builder.cache(
            Cache(
                File(SdkContext.getContext().cacheDir, "videoSDK_cache"),
                10485760L,
            )
        )

        // OkHttp runs application interceptors in the order they are added. Requests pass the
        // cache, request and response interceptors in that order, and responses return through
        // them in reverse.
        builder.addInterceptor(CacheInterceptor(0, SdkContext.getContext()))
        builder.addInterceptor(RequestInterceptor())
        builder.addInterceptor(ResponseInterceptor())
        builder.connectTimeout(10L, TimeUnit.SECONDS)
        builder.readTimeout(30L, TimeUnit.SECONDS)
        builder.writeTimeout(30L, TimeUnit.SECONDS)
        return builder
    }

    override fun configureRetrofit(builder: Retrofit.Builder): Retrofit.Builder {
        builder.addCallAdapterFactory(ApiCallAdapterFactory())
        builder.addConverterFactory(ApiConverterFactory.create())
        return builder
    }

    // 添加分页的配置
    @JvmField
    var pageSize = 20

    @JvmField
    var pageIndex = 1
}
