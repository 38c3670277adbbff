/*
 * Startup hook that runs ShortUtil's application setup from onCreate. It skips the listener when
 * consent already exists. Otherwise it logs each reported consent change and sets up only when
 * that change is an agreement.
 */
package uts.sdk.modules.fmShort

import android.app.Application

import io.dcloud.uts.PrivacyOption
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSAndroidHookProxy
import io.dcloud.uts.console

import uts.sdk.modules.fmshort.ShortUtil

open class AppHookProxy : UTSAndroidHookProxy {
    override fun onCreate(application: Application) {
        // Initialize right away if privacy consent was given, otherwise once it is given
        if (UTSAndroid.isPrivacyAgree()) {
            ShortUtil.initApplication(application)
        } else {
            // The application is captured in this closure so setup can still use it later.
            UTSAndroid.onPrivacyAgreeChange(fun(option: PrivacyOption){
                console.log("privacyStateCallBackTest->" + option.isAgree())
                if (option.isAgree()) {
                    ShortUtil.initApplication(application)
                }
            })

        }
    }
}
