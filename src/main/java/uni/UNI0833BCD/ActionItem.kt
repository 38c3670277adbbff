/*
 * Holds an action entry's label, type and icon URL as strings; __v_create wraps this instance in
 * ActionItemReactiveObject with the given readonly, shallow and skip flags.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class ActionItem (
    @JsonNotNull
    open var label: String,
    @JsonNotNull
    open var type: String,
    @JsonNotNull
    open var iconUrl: String,
) : io.dcloud.uniapp.vue.UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ActionItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
