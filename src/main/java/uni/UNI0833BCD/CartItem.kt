/*
 * Holds one line of a goods list as a plain data record, with identity, title, thumbnail,
 * quantity, several price figures, purchase limits, stock, status, a discount list and a nested
 * CountDown value. Every field carries the JsonNotNull marker. The class extends
 * UTSReactiveObject, so the reactive runtime can wrap it. When it does, it asks the object for its
 * own wrapper through __v_create.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

/**
 * All constructor parameters are required except isSelect, which defaults to false. discount holds
 * raw UTSJSONObject entries rather than typed objects, and countDown is a nested CountDown
 * instance separate from the numeric countdown field.
 */
open class CartItem(
    @JsonNotNull
    @Suppress("WRONG_INITIALIZATION")
    open var id: Number,
    @JsonNotNull
    @Suppress("WRONG_INITIALIZATION")
    open var goods_id: Number,
    @JsonNotNull
    @Suppress("WRONG_INITIALIZATION")
    open var goods_title: String,
    @JsonNotNull
    @Suppress("WRONG_INITIALIZATION")
    open var goods_thumb: String,
    @JsonNotNull
    @Suppress("WRONG_INITIALIZATION")
    open var nums: Number,
    @JsonNotNull
    @Suppress("WRONG_INITIALIZATION")
    open var price: Number,
    @JsonNotNull
    @Suppress("WRONG_INITIALIZATION")
    open var market_price: Number,
    @JsonNotNull
    @Suppress("WRONG_INITIALIZATION")
    open var show_price: Number,
    @JsonNotNull
    @Suppress("WRONG_INITIALIZATION")
    open var integral: Number,
    @JsonNotNull
    @Suppress("WRONG_INITIALIZATION")
    open var sku_properties_name: String,
    @JsonNotNull
    open var isSelect: Boolean = false,
    @JsonNotNull
    @Suppress("WRONG_INITIALIZATION")
    open var is_invalid: Number,
    @JsonNotNull
    @Suppress("WRONG_INITIALIZATION")
    open var countdown: Number,
    @JsonNotNull
    @Suppress("WRONG_INITIALIZATION")
    open var start_date: String,
    @JsonNotNull
    @Suppress("WRONG_INITIALIZATION")
    open var limit_num: Number,
    @JsonNotNull
    @Suppress("WRONG_INITIALIZATION")
    open var purchase_limit: Number,
    @JsonNotNull
    @Suppress("WRONG_INITIALIZATION")
    open var order_num: Number,
    @JsonNotNull
    @Suppress("WRONG_INITIALIZATION")
    open var stock: Number,
    @JsonNotNull
    @Suppress("WRONG_INITIALIZATION")
    open var grade: Number,
    @JsonNotNull
    @Suppress("WRONG_INITIALIZATION")
    open var status: Number,
    @JsonNotNull
    @Suppress("WRONG_INITIALIZATION")
    open var sku_id: Number,
    @JsonNotNull
    @Suppress("WRONG_INITIALIZATION")
    open var type: String,
    @JsonNotNull
    @Suppress("WRONG_INITIALIZATION")
    open var is_buy: Number,
    @JsonNotNull
    @Suppress("WRONG_INITIALIZATION")
    open var lord_price: Number,
    @JsonNotNull
    open var discount: UTSArray<UTSJSONObject>,
    @JsonNotNull
    open var countDown: CountDown,
) : UTSReactiveObject() {
    // Returns a CartItemReactiveObject built around this same instance. The readonly, shallow and
    // skip flags are passed through unchanged, so the wrapper's behaviour depends on the flags the
    // caller supplies.
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return CartItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
