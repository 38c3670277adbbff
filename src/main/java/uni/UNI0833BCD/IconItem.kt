/*
 * Defines a reactive record with three required strings, title, path and icon, all set by its one
 * constructor. __v_create wraps the instance in IconItemReactiveObject with the given readonly,
 * shallow and skip flags.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

@Suppress("invisible_reference", "invisible_member")
open class IconItem: UTSReactiveObject {
    constructor(title: String, path: String, icon: String)
    {
        this.title = title
        this.path = path
        this.icon = icon
    }
    @JsonNotNull
    open var title: String
    @JsonNotNull
    open var path: String
    @JsonNotNull
    open var icon: String

    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return IconItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
