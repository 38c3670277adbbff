/*
 * Declares a plain item with id, type, thumbnail list, use and praise counts and a praise flag.
 * When reactivity is requested, it hands back a FunPlayItemReactiveObject wrapping itself.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class FunPlayItem(@JsonNotNull
open var id: Number, @JsonNotNull
open var type: Number, @JsonNotNull
open var thumb: UTSArray<String>, @JsonNotNull
open var use: Number, @JsonNotNull
open var praise: Number, @JsonNotNull
open var is_praise: Boolean = false) : UTSReactiveObject() {
    /**
     * Wraps this same instance rather than a copy, so reactive writes land on this object.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return FunPlayItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }
}
