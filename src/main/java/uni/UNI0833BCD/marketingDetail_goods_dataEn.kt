/*
 * Holds one goods entry with six optional fields, all defaulting to null; __v_create passes this
 * instance itself, not a copy, as __v_raw of a new marketingDetail_goods_dataEnReactiveObject.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.UTSReactiveObject

open class marketingDetail_goods_dataEn (
    open var id: Number? = null,
    open var title: String? = null,
    open var status: Number? = null,
    open var sort: Number? = null,
    open var thumb: String? = null,
    open var price: Number? = null
): UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return marketingDetail_goods_dataEnReactiveObject(__v_raw = this, __v_isReadonly = __v_isReadonly, __v_isShallow = __v_isShallow, __v_skip = __v_skip)
    }
}
