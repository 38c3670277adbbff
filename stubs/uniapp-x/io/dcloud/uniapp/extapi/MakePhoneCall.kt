/*
 * Stand-in for the uni-app x runtime (io.dcloud.uniapp.extapi): makePhoneCall opens the phone's
 * dialer with the number (Android's ACTION_DIAL), which the host notes on the console.
 */
package io.dcloud.uniapp.extapi

import android.content.Intent
import android.net.Uri
import io.dcloud.uniapp.host.HostScreen
import io.dcloud.uts.UTSAndroid
import uts.sdk.modules.DCloudUniMakePhoneCall.MakePhoneCallOptions
import uts.sdk.modules.DCloudUniMakePhoneCall.MakePhoneCallSuccess

val makePhoneCall: (options: MakePhoneCallOptions) -> Unit = fun(o: MakePhoneCallOptions) {
    val activity = UTSAndroid.getUniActivity()!!
    activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + o.phoneNumber)))
    HostScreen.console("[host] dialer opened for " + o.phoneNumber)
    val res = MakePhoneCallSuccess()
    o.success?.invoke(res)
    o.complete?.invoke(res)
}
