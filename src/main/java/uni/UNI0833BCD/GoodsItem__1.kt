/*
 * Holds seven non-null goods fields, with price and market_price kept as strings, and can be
 * wrapped reactively. __v_create returns a GoodsItem__1ReactiveObject over this same instance with
 * the requested flags.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

@Suppress("INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER", "UNCHECKED_CAST", "USELESS_CAST")
open class GoodsItem__1 (
    @JsonNotNull
    open var id: String,
    @JsonNotNull
    open var thumb: String,
    @JsonNotNull
    open var title: String,
    @JsonNotNull
    open var price: String,
    @JsonNotNull
    open var market_price: String,
    @JsonNotNull
    open var remain: Number,
    @JsonNotNull
    open var sales: Number
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return GoodsItem__1ReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
