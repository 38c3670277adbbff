package uni.UNI0833BCD

import backend.Backend
import io.dcloud.uniapp.host.HostDriver
import io.dcloud.uts.UTSPromise

/** The server replacement on the port of uni.server_url (started once per JVM), back at its seed for each test. */
object TestServer {
    fun fresh() {
        if (!Backend.running) Backend.start(java.net.URI(System.getProperty("uni.server_url")).port)
        Backend.reset()
    }

    /** The SMS code the server printed for that phone. */
    fun smsCode(phone: String): String = Backend.log.last { it.startsWith("SMS to $phone") }.substringAfterLast(' ')

    /** Runs the host until the promise settles: its value, or the rejection as a failure. */
    fun <T> HostDriver.settle(p: UTSPromise<T>): Result<T> {
        var r: Result<T>? = null
        p.then({ v: T -> r = Result.success(v) }, { e: Any? -> r = Result.failure(Exception(e.toString())) })
        idle()
        return r!!
    }
}
