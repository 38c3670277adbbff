/*
 * Holds a named group of cart items along with start_sale and freight settings, each made of a
 * type string plus a numeric value. __v_create wraps this instance in a SpecialDataReactiveObject
 * so the reactive runtime can observe changes to it.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class SpecialData(
    @JsonNotNull
    open var name: String,
    @JsonNotNull
    open var start_sale_type: String,
    @JsonNotNull
    open var start_sale_value: Number,
    @JsonNotNull
    open var freight_type: String,
    @JsonNotNull
    open var freight_value: Number,
    @JsonNotNull
    open var goods_data: UTSArray<CartItem>) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return SpecialDataReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
