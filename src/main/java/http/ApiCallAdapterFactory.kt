/*
 * get accepts only Call<ApiResponse<…>> return types and wraps Retrofit's call in ApiCall. ApiCall
 * passes every member through to the wrapped call except enqueue and execute, whose results it
 * rewrites.
 */
package http

import com.zjch.common.network.base.ApiResponse
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import state.ErrorType
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.net.SocketTimeoutException

/**
 * Makes every call that answers an ApiResponse settle with one: a request that does not reach the
 * server, or that the server refuses with an HTTP error, answers an ApiResponse with the error's
 * code (ErrorType's key, or the HTTP status) and message, as the server's own refusals do.
 */
class ApiCallAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null lets Retrofit try its other call adapter factories; a bare Call with no
        // type argument is skipped as well.
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        val body = getParameterUpperBound(0, returnType)
        if (getRawType(body) != ApiResponse::class.java) return null
        return object : CallAdapter<ApiResponse<Any>, Call<ApiResponse<Any>>> {
            /**
             * This is the whole ApiResponse type, for example ApiResponse<User>, so the converter
             * parses data with its type argument.
             */
            override fun responseType(): Type = body
            override fun adapt(call: Call<ApiResponse<Any>>): Call<ApiResponse<Any>> = ApiCall(call)
        }
    }

    private class ApiCall(private val call: Call<ApiResponse<Any>>) : Call<ApiResponse<Any>> {
        override fun enqueue(callback: Callback<ApiResponse<Any>>) {
            call.enqueue(object : Callback<ApiResponse<Any>> {
                override fun onResponse(c: Call<ApiResponse<Any>>, response: Response<ApiResponse<Any>>) {
                    // An unsuccessful status or an empty body becomes a successful response whose
                    // ApiResponse holds the status, for example 404 with the message ending in
                    // (404), and no data.
                    callback.onResponse(this@ApiCall, if (response.isSuccessful && response.body() != null) response
                    else Response.success(ApiResponse(response.code(), "服务器错误(${response.code()})")))
                }

                override fun onFailure(c: Call<ApiResponse<Any>>, t: Throwable) {
                    // SocketTimeoutException is an IOException, so it must be tested first, or
                    // timeouts would be reported as network errors.
                    val type = when (t) {
                        is SocketTimeoutException -> ErrorType.TIMEOUT_ERROR
                        is IOException -> ErrorType.NETWORK_ERROR
                        else -> null
                    }
                    // Throwables that are not IOExceptions still reach onFailure unchanged.
                    if (type == null) callback.onFailure(this@ApiCall, t)
                    else callback.onResponse(this@ApiCall, Response.success(ApiResponse(type.key, type.message)))
                }
            })
        }

        /**
         * The synchronous form of enqueue, with the same mapping of errors.
         */
        override fun execute(): Response<ApiResponse<Any>> {
            val response = try {
                call.execute()
            } catch (e: IOException) {
                // Only IOException is caught here; other exceptions from execute reach the caller.
                val type = if (e is SocketTimeoutException) ErrorType.TIMEOUT_ERROR else ErrorType.NETWORK_ERROR
                return Response.success(ApiResponse(type.key, type.message))
            }
            return if (response.isSuccessful && response.body() != null) response
            else Response.success(ApiResponse(response.code(), "服务器错误(${response.code()})"))
        }
        override fun isExecuted(): Boolean = call.isExecuted
        override fun cancel() = call.cancel()
        override fun isCanceled(): Boolean = call.isCanceled
        /**
         * The clone is wrapped again so that a retried call keeps the same error mapping.
         */
        override fun clone(): Call<ApiResponse<Any>> = ApiCall(call.clone())
        override fun request(): Request = call.request()
        override fun timeout(): Timeout = call.timeout()
    }
}
