package util

import android.content.Context

/**
 * The application context the SDK works in, and the language its texts are shown in.
 */
class ContextHolder private constructor() {
    var context: Context? = null
        private set
    var language = 0
        private set

    fun init(context: Context) {
        this.context = context.applicationContext ?: context
    }

    fun setLanguage(language: Int) {
        this.language = language
    }

    companion object {
        private val holder = ContextHolder()

        @JvmStatic
        fun getInstance(): ContextHolder = holder

        /** The string resource in the SDK's context. */
        @JvmStatic
        fun getString(id: Int): String = holder.context!!.getString(id)
    }
}
