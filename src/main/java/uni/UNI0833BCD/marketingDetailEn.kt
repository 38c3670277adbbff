/*
 * Holds a record whose only required field is id, with its goods kept as a list of
 * marketingDetail_goods_dataEn entries.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class marketingDetailEn (
    @JsonNotNull
    open var id: String,
    open var title: String? = null,
    // 活动/商品 结束时间
    open var end_at: String? = null,
    open var sort: String? = null,
    open var thumb: String? = null,
    open var pay_num: String? = null,
    // 活动状态
    open var status: String? = null,
    open var created_at: String? = null,
    open var updated_at: String? = null,
    open var goods_data: UTSArray<marketingDetail_goods_dataEn>? = null,
    open var bottom_thumb: String? = null
): UTSReactiveObject() {
    /**
     * Passes this very instance, not a copy, as __v_raw, so writes made through the reactive
     * wrapper change this object.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return marketingDetailEnReactiveObject(__v_raw = this, __v_isReadonly = __v_isReadonly, __v_isShallow = __v_isShallow, __v_skip = __v_skip)
    }
}
