/*
 * What a user does on the MobiSDK's ad screens (org.telrarix) in the mediation-host examples (com.anythink.TopOnExample,
 * com.yd.saas.YdExample), with what the screen shows at each step, and the tracking calls that the ad service stand-in
 * (adserve.MobiAdService) got from the ad.
 */
package adhost

import adserve.MobiAdService

object MobiUser {
    /** Waits for the ad's material (an image on screen; the first load starts the image loader), then prints the screen. */
    private fun shown(host: AdHost, format: String) {
        host.waitFor(20000) { host.screen().contains("[image") }
        host.print("$format: shows ${host.screen()}")
    }

    /** A splash: its countdown runs 3 s, the user taps its button, then skips it. */
    fun splash(host: AdHost, format: String) {
        shown(host, format)
        host.pass(3000)
        host.print("$format: 3 s later: ${host.screen()}")
        host.print("$format: tap")
        host.tap("点击跳转")
        host.print("$format: skip")
        host.close()
    }

    /** A banner or native ad in the app's page: the user taps it. */
    fun native(host: AdHost, format: String) {
        shown(host, format)
        host.print("$format: tap")
        host.tap()
    }

    /** An interstitial: the user taps its button, then closes it. */
    fun interstitial(host: AdHost, format: String) {
        host.waitFor(20000) { host.shows("查看详情") }
        shown(host, format)
        host.print("$format: tap")
        host.tap("查看详情")
        host.print("$format: close")
        host.close()
    }

    /** A reward video closed after 3 s: the dialog asks, the user confirms. */
    fun rewardClosedEarly(host: AdHost, format: String) {
        shown(host, format)
        host.pass(3000)
        host.print("$format: close after 3 s")
        host.close()
        host.print("$format: asked: ${host.screen()}")
        host.tap("确认")
    }

    /**
     * A reward video watched to the end: after 6 s it pauses and offers the reward sooner for a click; the user closes
     * the offer when its close shows (5 s), watches on to the end, taps the ad, and closes it.
     */
    fun rewardToEnd(host: AdHost, format: String) {
        shown(host, format)
        host.pass(7000)
        host.print("$format: after 6 s: ${host.screen()}")
        host.pass(5000)
        host.print("$format: close the offer")
        host.close()
        host.pass(26000)
        host.print("$format: at the end: ${host.screen()}")
        end(host, format)
    }

    /** A reward video whose offer the user takes: a click on it shortens the wait by 19 s. */
    fun rewardSooner(host: AdHost, format: String) {
        shown(host, format)
        host.pass(7000)
        host.print("$format: after 6 s, take the offer")
        host.tap("提前领取")
        host.pass(7000)
        host.print("$format: at the end: ${host.screen()}")
        end(host, format)
    }

    private fun end(host: AdHost, format: String) {
        host.print("$format: tap")
        host.tap("查看详情")
        host.print("$format: close")
        host.close()
        if (host.shows("确认")) {
            host.print("$format: asked: ${host.screen()}")
            host.tap("确认")
        }
    }

    /** Prints the tracking calls that the ad service got since the given count, once they stop coming. */
    fun tracking(host: AdHost, format: String, since: Int) {
        var count: Int
        do {
            count = MobiAdService.hits.size
            host.waitFor(500) { false }
        } while (count != MobiAdService.hits.size)
        MobiAdService.hits.drop(since).forEach { host.print("$format: the ad service got $it") }
    }
}
