/*
 * Stand-in for the uni-app x runtime (io.dcloud.uniapp.vue): the base of the app's reactive data
 * classes and of their wrappers, as far as ApiResponse needs them (the page runtime brings the
 * reactivity itself: _tRS then schedules the re-render).
 */
package io.dcloud.uniapp.vue

import io.dcloud.uts.UTSObject

open class UTSReactiveObject : UTSObject() {
    open fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject? = null
}

interface IUTSReactive<T> {
    var __v_raw: T
    var __v_isReadonly: Boolean
    var __v_isShallow: Boolean
    var __v_skip: Boolean
    fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): IUTSReactive<T>
    fun __v_canSet(key: String): Boolean = !__v_isReadonly
}

fun <T> _tRG(raw: Any, key: String, value: T, isReadonly: Boolean, isShallow: Boolean): T = value

fun _tRS(raw: Any, key: String, oldValue: Any?, newValue: Any?) {
}
