/*
 * Stand-in for the uni-app x runtime (io.dcloud.uniapp.extapi): request, uploadFile and
 * downloadFile do real HTTP on a background thread and answer on the main looper, as the runtime
 * does. The host waits for the requests in flight (HostDriver.idle).
 */
package io.dcloud.uniapp.extapi

import android.os.Handler
import android.os.Looper
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniNetwork.DownloadFileFail
import uts.sdk.modules.DCloudUniNetwork.DownloadFileOptions
import uts.sdk.modules.DCloudUniNetwork.DownloadFileSuccess
import uts.sdk.modules.DCloudUniNetwork.DownloadTask
import uts.sdk.modules.DCloudUniNetwork.OnProgressDownloadResult
import uts.sdk.modules.DCloudUniNetwork.OnProgressUpdateResult
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniNetwork.RequestTask
import uts.sdk.modules.DCloudUniNetwork.UploadFileFail
import uts.sdk.modules.DCloudUniNetwork.UploadFileOptions
import uts.sdk.modules.DCloudUniNetwork.UploadFileSuccess
import uts.sdk.modules.DCloudUniNetwork.UploadTask
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger

object HostNetwork {
    /** Requests started and not yet answered on the main looper. */
    val inFlight = AtomicInteger()
    private val pool = Executors.newCachedThreadPool { r -> Thread(r, "uni-network").apply { isDaemon = true } }

    /** One HTTP exchange: runs off the main thread, then its answer runs on the main looper. */
    open class Exchange : RequestTask {
        @Volatile var aborted = false
        @Volatile var conn: HttpURLConnection? = null
        val progress = ArrayList<(Any) -> Unit>()

        override fun abort() {
            aborted = true
            conn?.disconnect()
        }

        fun <R> start(url: String, timeout: Number?, work: (HttpURLConnection) -> R, answer: (Result<R>) -> Unit) {
            inFlight.incrementAndGet()
            val main = Handler(Looper.getMainLooper())
            pool.execute {
                val result = runCatching {
                    val c = URL(url).openConnection() as HttpURLConnection
                    conn = c
                    c.connectTimeout = timeout?.toInt() ?: 60000
                    c.readTimeout = timeout?.toInt() ?: 60000
                    if (aborted) throw java.io.IOException("abort")
                    try { work(c) } finally { c.disconnect() }
                }.let { if (aborted) Result.failure(java.io.IOException("abort")) else it }
                main.post {
                    try { answer(result) } finally { inFlight.decrementAndGet() }
                }
            }
        }
    }

    class Upload : Exchange(), UploadTask {
        @Suppress("UNCHECKED_CAST")
        override fun onProgressUpdate(callback: (result: OnProgressUpdateResult) -> Unit) {
            // Listeners added here are called only once, after the whole upload has finished, with
            // 100 percent and the file's length as both byte counts. uni-app's UploadTask calls
            // them repeatedly while the bytes are being sent.
            progress.add(callback as (Any) -> Unit)
        }
    }

    class Download : Exchange(), DownloadTask {
        @Suppress("UNCHECKED_CAST")
        override fun onProgressUpdate(callback: (result: OnProgressDownloadResult) -> Unit) {
            // Listeners added here are called only once, after the whole body has been written to
            // the target file, with 100 percent. uni-app's DownloadTask reports progress
            // repeatedly while the download runs.
            progress.add(callback as (Any) -> Unit)
        }
    }

    fun headers(c: HttpURLConnection): UTSJSONObject {
        val o = UTSJSONObject()
        for ((k, v) in c.headerFields) if (k != null) o[k] = v.joinToString(",")
        return o
    }

    fun body(c: HttpURLConnection): ByteArray = (if (c.responseCode >= 400) c.errorStream else c.inputStream)?.use { it.readBytes() } ?: ByteArray(0)

    fun form(data: Any?): String {
        val m = when (data) {
            is UTSObject -> data.toMap()
            is Map<*, *> -> data.entries.associate { it.key.toString() to it.value }
            else -> return data?.let { toString(it) } ?: ""
        }
        return m.entries.joinToString("&") { (k, v) ->
            URLEncoder.encode(k, "UTF-8") + "=" + URLEncoder.encode(if (v is String || v is Number || v is Boolean) toString(v) else JSON.stringify(v), "UTF-8")
        }
    }

    fun failMessage(api: String, e: Throwable): String = "$api:fail " + (if (e.message == "abort") "abort" else e.toString())
}

val request: (options: RequestOptions<Any>) -> RequestTask = fun(options: RequestOptions<Any>): RequestTask {
    val method = (options.method ?: "GET").uppercase()
    val header = options.header?.toMap() ?: emptyMap()
    val type = header.entries.firstOrNull { it.key.equals("content-type", true) }?.value?.toString() ?: "application/json"
    var url = options.url
    var body: ByteArray? = null
    if (method == "GET") {
        val q = HostNetwork.form(options.data)
        if (q != "") url += (if (url.contains("?")) "&" else "?") + q
    } else if (options.data != null) {
        val d = options.data
        body = (if (d is String) d else if (type.contains("x-www-form-urlencoded")) HostNetwork.form(d) else JSON.stringify(d)).toByteArray()
    }
    val task = HostNetwork.Exchange()
    task.start(url, options.timeout, { c ->
        c.requestMethod = method
        if (body != null) c.setRequestProperty("Content-Type", type)
        for ((k, v) in header) if (!k.equals("content-type", true)) c.setRequestProperty(k, toString(v))
        if (body != null) {
            c.doOutput = true
            c.outputStream.use { it.write(body) }
        }
        Triple(c.responseCode, HostNetwork.headers(c), String(HostNetwork.body(c), Charsets.UTF_8))
    }, { r ->
        r.onSuccess { (status, headers, text) ->
            val data: Any? = if (options.dataType == "json") try { JSON.parse(text) } catch (_: Exception) { text } else text
            val res = RequestSuccess<Any>(data, status, headers)
            options.success?.invoke(res)
            options.complete?.invoke(res)
        }.onFailure { e ->
            val err = RequestFail(600003, HostNetwork.failMessage("request", e))
            options.fail?.invoke(err)
            options.complete?.invoke(err)
        }
    })
    return task
}

val uploadFile: (options: UploadFileOptions) -> UploadTask = fun(options: UploadFileOptions): UploadTask {
    val file = File(UTSAndroid.convert2AbsFullPath(options.filePath ?: ""))
    val task = HostNetwork.Upload()
    task.start(options.url, options.timeout, { c ->
        val boundary = "----uni" + System.nanoTime()
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=$boundary")
        options.header?.toMap()?.forEach { (k, v) -> c.setRequestProperty(k, toString(v)) }
        c.outputStream.use { out ->
            fun part(disposition: String, bytes: ByteArray) {
                out.write("--$boundary\r\nContent-Disposition: form-data; $disposition\r\n\r\n".toByteArray())
                out.write(bytes)
                out.write("\r\n".toByteArray())
            }
            options.formData?.toMap()?.forEach { (k, v) -> part("name=\"$k\"", toString(v).toByteArray()) }
            part("name=\"${options.name ?: "file"}\"; filename=\"${file.name}\"", file.readBytes())
            out.write("--$boundary--\r\n".toByteArray())
        }
        c.responseCode to String(HostNetwork.body(c), Charsets.UTF_8)
    }, { r ->
        r.onSuccess { (status, text) ->
            task.progress.forEach { it(OnProgressUpdateResult(100, file.length(), file.length())) }
            val res = UploadFileSuccess(text, status)
            options.success?.invoke(res)
            options.complete?.invoke(res)
        }.onFailure { e ->
            val err = UploadFileFail(600003, HostNetwork.failMessage("uploadFile", e))
            options.fail?.invoke(err)
            options.complete?.invoke(err)
        }
    })
    return task
}

val downloadFile: (options: DownloadFileOptions) -> DownloadTask = fun(options: DownloadFileOptions): DownloadTask {
    val dir = File(UTSAndroid.getAppContext()!!.cacheDir, "uni-download")
    val target = options.filePath?.let { File(UTSAndroid.convert2AbsFullPath(it)) }
        ?: File(dir, System.currentTimeMillis().toString() + "_" + options.url.substringAfterLast('/').substringBefore('?').ifEmpty { "file" })
    val task = HostNetwork.Download()
    task.start(options.url, options.timeout, { c ->
        options.header?.toMap()?.forEach { (k, v) -> c.setRequestProperty(k, toString(v)) }
        val status = c.responseCode
        target.parentFile?.mkdirs()
        target.writeBytes(HostNetwork.body(c))
        status
    }, { r ->
        r.onSuccess { status ->
            task.progress.forEach { it(OnProgressDownloadResult(100, target.length(), target.length())) }
            val res = DownloadFileSuccess(target.path, status)
            options.success?.invoke(res)
            options.complete?.invoke(res)
        }.onFailure { e ->
            val err = DownloadFileFail(600003, HostNetwork.failMessage("downloadFile", e))
            options.fail?.invoke(err)
            options.complete?.invoke(err)
        }
    })
    return task
}
