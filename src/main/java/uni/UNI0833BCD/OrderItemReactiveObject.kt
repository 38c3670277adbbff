/*
 * Wraps an OrderItem so its four fields are read and written through the reactive layer while the
 * data stays in the wrapped object. Getters pass the raw value and the readonly and shallow flags
 * to _tRG; setters check __v_canSet, write the raw object, then report the old and new values to
 * _tRS.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

/**
 * The values handed up to OrderItem only fill its constructor; the overridden properties below
 * keep no field of their own and always go to __v_raw.
 */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
class OrderItemReactiveObject(__v_raw: OrderItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): OrderItem(__v_raw.goods_thumb, __v_raw.goods_title, __v_raw.status, __v_raw.orderLogistics), IUTSReactive<OrderItem> {
    override var __v_raw: OrderItem = __v_raw
    override var __v_isReadonly: Boolean = __v_isReadonly
    override var __v_isShallow: Boolean = __v_isShallow
    override var __v_skip: Boolean = __v_skip
    override var goods_thumb: String
        get() {
            return _tRG(__v_raw, "goods_thumb", __v_raw.goods_thumb, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // A refused key returns quietly: the raw object is left untouched and _tRS is not
            // called.
            if (!__v_canSet("goods_thumb")) {
                return
            }
            // Read before the write so _tRS gets the previous value; if it were read afterwards,
            // both arguments would be the new value.
            val oldValue = __v_raw.goods_thumb
            __v_raw.goods_thumb = value
            _tRS(__v_raw, "goods_thumb", oldValue, value)
        }
    override var goods_title: String
        get() {
            return _tRG(__v_raw, "goods_title", __v_raw.goods_title, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("goods_title")) {
                return
            }
            val oldValue = __v_raw.goods_title
            __v_raw.goods_title = value
            _tRS(__v_raw, "goods_title", oldValue, value)
        }
    override var status: String
        get() {
            return _tRG(__v_raw, "status", __v_raw.status, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("status")) {
                return
            }
            val oldValue = __v_raw.status
            __v_raw.status = value
            _tRS(__v_raw, "status", oldValue, value)
        }
    override var orderLogistics: UTSArray<OrderLogistics>
        get() {
            return _tRG(__v_raw, "orderLogistics", __v_raw.orderLogistics, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("orderLogistics")) {
                return
            }
            val oldValue = __v_raw.orderLogistics
            __v_raw.orderLogistics = value
            _tRS(__v_raw, "orderLogistics", oldValue, value)
        }
    /**
     * The clone keeps the same __v_raw, so a write through one wrapper is seen through every
     * other.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): OrderItemReactiveObject {
        return OrderItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
