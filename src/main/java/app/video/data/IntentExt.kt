/*
 * Copies name/value pairs into intent extras, choosing the putExtra overload from each value's
 * runtime type and returning the same intent for chaining.
 */
package app.video.data

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

/**
 * Intent传参扩展
 */
fun Intent.putParams(vararg params: Pair<String,Any?>): Intent {
    if (params.isEmpty()) return this
    for ((name, value) in params) {
        // Branches are tried in order and the first match wins, so a String never reaches the
        // CharSequence branch and a Parcelable never reaches Serializable; a null value or an
        // unmatched type is skipped silently.
        when (value) {
            is Int -> putExtra(name, value)
            is Byte -> putExtra(name, value)
            is Char -> putExtra(name, value)
            is Long -> putExtra(name, value)
            is Float -> putExtra(name, value)
            is Short -> putExtra(name, value)
            is Double -> putExtra(name, value)
            is Boolean -> putExtra(name, value)
            is Bundle -> putExtra(name, value)
            is String -> putExtra(name, value)
            is IntArray -> putExtra(name, value)
            is ByteArray -> putExtra(name, value)
            is CharArray -> putExtra(name, value)
            is LongArray -> putExtra(name, value)
            is FloatArray -> putExtra(name, value)
            is Parcelable -> putExtra(name, value)
            is ShortArray -> putExtra(name, value)
            is DoubleArray -> putExtra(name, value)
            is BooleanArray -> putExtra(name, value)
            is CharSequence -> putExtra(name, value)
            is Array<*> -> when {
                // The check uses the array's runtime element type: arrayOf("a") is stored as a
                // string array, but an Array<Any> holding "a" matches none of these and is stored
                // as Serializable.
                value.isArrayOf<String>() -> {

                    putExtra(name, value as Array<String?>)
                }
                value.isArrayOf<Parcelable>() -> {

                    putExtra(name, value as Array<Parcelable?>)
                }
                value.isArrayOf<CharSequence>() -> {

                    putExtra(name, value as Array<CharSequence?>)
                }
                else -> putExtra(name, value as Serializable)
            }
            is Serializable -> putExtra(name, value)
        }
    }
    return this
}
