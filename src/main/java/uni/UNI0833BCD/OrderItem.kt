/*
 * Holds one order's thumbnail, title, status and logistics entries, each marked non-null for JSON
 * parsing, as an object that can be made reactive.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class OrderItem (
    @JsonNotNull
    open var goods_thumb: String,
    @JsonNotNull
    open var goods_title: String,
    @JsonNotNull
    open var status: String,
    @JsonNotNull
    open var orderLogistics: UTSArray<OrderLogistics>,
   
    ): UTSReactiveObject() {

    /**
     * Creates an OrderItemReactiveObject around this instance with the given readonly, shallow and
     * skip flags. Reactive reads and writes then go through that wrapper.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return OrderItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
    
}
