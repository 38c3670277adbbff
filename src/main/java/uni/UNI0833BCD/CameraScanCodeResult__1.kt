/*
 * Holds an optional scanType and result, and when __v_create is called it wraps itself in a
 * CameraScanCodeResult__1ReactiveObject with the given flags.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.UTSReactiveObject

open class CameraScanCodeResult__1(
    open var scanType: String? = null,
    open var result: String? = null
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return CameraScanCodeResult__1ReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }
}
