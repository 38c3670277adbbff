/*
 * The host stand-in's start command: runs the app under Robolectric (Android's host here) and
 * reads commands from standard input (see HostDriver).
 */
package io.dcloud.uniapp.host

import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class HostSession {
    @Test
    fun run() = HostDriver().session(System.`in`, System.out)
}

object Main {
    @JvmStatic
    fun main(args: Array<String>) {
        val result = JUnitCore().run(HostSession::class.java)
        result.failures.forEach { System.err.println(it.trace) }
        System.exit(if (result.wasSuccessful()) 0 else 1)
    }
}
