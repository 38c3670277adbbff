/*
 * Holds a countdown's four numeric parts as a reactive object that, when asked for a reactive
 * view, wraps itself in a CountDownReactiveObject.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class CountDown (
    @JsonNotNull
    open var days: Number,
    @JsonNotNull
    open var hours: Number,
    @JsonNotNull
    open var minute: Number,
    @JsonNotNull
    open var seconds: Number
) : UTSReactiveObject() {
    /**
     * This instance becomes the wrapper's raw target, so writes through the wrapper land here.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        val __v_instance = CountDownReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
        return __v_instance
    }
}
