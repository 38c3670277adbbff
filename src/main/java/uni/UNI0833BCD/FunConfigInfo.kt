/*
 * Holds avatar, name and desc strings plus a numeric use value, each marked JsonNotNull, and can
 * build a reactive wrapper over itself.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class FunConfigInfo(
    @JsonNotNull
    open var avatar: String,
    @JsonNotNull
    open var name: String,
    @JsonNotNull
    open var desc: String,
    @JsonNotNull
    open var use: Number
): UTSReactiveObject() {
    /**
     * Passes this as the raw object, so writes through the wrapper change this instance.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return FunConfigInfoReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
