/*
 * Holds key, title, desc and an isAuthorized flag defaulting to false, each marked JsonNotNull,
 * and creates a PermissionItemReactiveObject proxy over this instance through __v_create.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class PermissionItem (
    @JsonNotNull
    open var key: String,
    @JsonNotNull
    open var title: String,
    @JsonNotNull
    open var desc: String,
    @JsonNotNull
    open var isAuthorized: Boolean = false
):UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return PermissionItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
