/*
 * Holds four optional fields that default to null and carry no JsonNotNull, so popWelfareListEn()
 * is a valid call; __v_create wraps this instance in popWelfareListEnReactiveObject.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.UTSReactiveObject

open class popWelfareListEn(
    open var id: String? = null,
    open var name: String? = null,
    open var is_draw: Number? = null,
    open var status: String? = null
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return popWelfareListEnReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }

}
