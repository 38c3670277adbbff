/*
 * Mirrors the activity lifecycle into ActivityStack once registered with the Application. Creation
 * and resume push the activity to the end of the stack, and destruction removes it. The other
 * callbacks only log, so paused or stopped activities stay listed.
 */
package app.activity

import android.app.Activity
import android.app.Application
import android.os.Bundle

import logging.SdkLog

class ActivityLifecycleListener : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        ActivityStack.addActivity(activity)
        SdkLog.d("onActivityCreated : ${activity.localClassName}")
    }

    override fun onActivityResumed(activity: Activity) {
        SdkLog.d("onActivityResumed : ${activity.localClassName}")
        // Re-adding on resume moves an already listed activity to the end, so the last entry
        // tracks the most recently resumed one.
        ActivityStack.addActivity(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        SdkLog.d("onActivityPaused : ${activity.localClassName}")
    }

    override fun onActivityStopped(activity: Activity) {
        SdkLog.d("onActivityStopped : ${activity.localClassName}")
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {
        SdkLog.d("onActivityDestroyed : ${activity.localClassName}")
        ActivityStack.removeActivity(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        SdkLog.d("onActivityStarted : ${activity.localClassName}")
    }
}
