package sdk

import android.content.Context
import util.ContextHolder

/** The application context the SDK's network layer works in (set when the SDK's view models are made). */
object SdkContext {
    @JvmStatic
    fun getContext(): Context = ContextHolder.getInstance().context ?: throw IllegalStateException("application未初始化，请先初始化")
}
