package uni.UNI0833BCD

import io.dcloud.uniapp.vue.UTSReactiveObject

/**
 * Every field is nullable with a null default, so an entry can be built with no arguments.
 */
open class marketingDetail_goods_dataEn (
    var id: Number? = null,
    var title: String? = null,
    var status: Number? = null,
    var sort: Number? = null,
    var thumb: String? = null,
    var price: Number? = null
): UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return marketingDetail_goods_dataEnReactiveObject(__v_raw = this, __v_isReadonly = __v_isReadonly, __v_isShallow = __v_isShallow, __v_skip = __v_skip)
    }
}
