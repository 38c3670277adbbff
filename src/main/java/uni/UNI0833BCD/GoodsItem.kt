/*
 * Holds one goods record as a reactive object. Non-null properties carry JsonNotNull, and the
 * nullable ones default to null. Reactive wrapping is handed to GoodsItemReactiveObject.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * Because the nullable properties default to null, a caller must supply only the non-null ones
 * when constructing an item.
 */
open class GoodsItem (
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var thumb: String,
    @JsonNotNull
    open var stock: Number,
    @JsonNotNull
    open var title: String,
    open var sell: String? = null,
    @JsonNotNull
    open var market_price: Number,
    @JsonNotNull
    open var sales: Number,
    @JsonNotNull
    open var virtual_sales: Number,
    @JsonNotNull
    open var status: Number,
    @JsonNotNull
    open var price: Number,
    @JsonNotNull
    open var detection_count: Number,
    open var type: Number? = null,
    open var is_show_virtual: Number? = null,
    @JsonNotNull
    open var exchange: Number,
    open var exchange_name: String? = null,
    @JsonNotNull
    open var exchange_integral_price: Number,
    open var form: String? = null,
) : UTSReactiveObject() {
    /**
     * Passes this instance and the readonly, shallow and skip flags unchanged to
     * GoodsItemReactiveObject.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return GoodsItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
