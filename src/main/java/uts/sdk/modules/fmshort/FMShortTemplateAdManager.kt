/*
 * Bridges a uni-app native view element to ShortUtil's template display. Construction takes the
 * current uni activity and binds a full-size FrameLayout into the element. load has ShortUtil
 * render into that container and turns its callbacks into "load", "close" and "error" events on
 * the element. destroy empties the container and drops every reference. After destroy, load
 * returns false and no event is dispatched, because emit finds no element.
 */
package uts.sdk.modules.fmShort

import android.app.Activity
import android.widget.FrameLayout

import io.dcloud.uniapp.runtime.UniNativeViewElement
import io.dcloud.uniapp.runtime.UniNativeViewEvent
import io.dcloud.uts.Math
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

import uts.sdk.modules.fmshort.ShortUtil

open class FMShortTemplateAdManager(element: UniNativeViewElement) {
    private var adContainer: FrameLayout? = null
    private var element: UniNativeViewElement? = null
    private var activity: Activity? = null

    init {
        this.element = element;
        activity = UTSAndroid.getUniActivity();
        bindView()
    }

    private fun bindView() {
        val element = this.element ?: return
        val activity = this.activity
        // No container is made here, so each later load fails at its first check with an "activity
        // is null" event.
        if (activity == null) {
            this.emitError("activity is null")
            return
        }

        adContainer = FrameLayout(activity)
        adContainer!!.layoutParams = android.view.ViewGroup.LayoutParams(
            android.view.ViewGroup.LayoutParams.MATCH_PARENT,
            android.view.ViewGroup.LayoutParams.MATCH_PARENT
        )

        element.bindAndroidView(adContainer!!)
    }

    open fun load(appId: String, width: Number, height: Number): Boolean {
        val activity = this.activity
        if (activity == null) {
            this.emitError("activity is null")
            return false
        }

        val container = this.adContainer
        if (container == null) {
            this.emitError("adContainer is null")
            return false
        }

        // Sizes are floored and held to at least one pixel, e.g. 320.7 gives 320 and 0.4 or -5
        // give 1.
        val adWidth = Math.max(1, Math.floor(width)).toInt()
        val adHeight = Math.max(1, Math.floor(height)).toInt()

        ShortUtil.showTemplateInDecorView(
            activity,
            appId,
            container,
            adWidth,
            adHeight,
            {
                this.emit("close", UTSJSONObject())
            },
            { error: Any? ->
                this.emitError(error.toString())
            },
            {
                this.emit("load", UTSJSONObject())
            },
        )
        // True only means the request reached ShortUtil; the result comes later as an event.
        return true
    }

    open fun destroy() {
        // Removes the shown views before the reference to the container is dropped.
        adContainer?.removeAllViews()
        adContainer = null
        activity = null
        element = null
    }

    private fun emitError(message: String) {
        this.emit(
            "error",
            _uO(
                "message" to message,
            )
        )
    }

    /**
     * Events are dropped without notice once destroy has cleared the element.
     */
    private fun emit(type: String, detail: UTSJSONObject) {
        val element = this.element ?: return
        element.dispatchEvent(
            UniNativeViewEvent(type, detail)
        )
    }
}
