/*
 * Reactive wrapper for SpecialData covering its six fields. Getters read each field from __v_raw
 * through _tRG, passing the wrapper's read-only and shallow flags. Setters ask __v_canSet first,
 * write into __v_raw and then report key, old and new value to _tRS. The raw object owns all
 * state, so this wrapper, its clones and the plain SpecialData show the same values.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

class SpecialDataReactiveObject : SpecialData, IUTSReactive<SpecialData> {
    override var __v_raw: SpecialData
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The superclass constructor needs values, so the raw fields are passed in; goods_data passes
     * the same array reference, and the overridden accessors ignore these copies anyway.
     */
    constructor(__v_raw: SpecialData, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(
        name = __v_raw.name,
        start_sale_type = __v_raw.start_sale_type,
        start_sale_value = __v_raw.start_sale_value,
        freight_type = __v_raw.freight_type,
        freight_value = __v_raw.freight_value,
        goods_data = __v_raw.goods_data
    ) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Returns another wrapper over the same raw SpecialData with new flags; nothing is copied.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): SpecialDataReactiveObject {
        return SpecialDataReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var name: String
        get() {
            return _tRG(this.__v_raw, "name", this.__v_raw.name, this.__v_isReadonly, this.__v_isShallow)
        }
        set(new_name) {
            // When __v_canSet refuses, the write is dropped silently and _tRS is not called.
            if (!this.__v_canSet("name")) {
                return
            }
            val old_name = this.__v_raw.name
            this.__v_raw.name = new_name
            _tRS(this.__v_raw, "name", old_name, new_name)
        }
    override var start_sale_type: String
        get() {
            return _tRG(this.__v_raw, "start_sale_type", this.__v_raw.start_sale_type, this.__v_isReadonly, this.__v_isShallow)
        }
        set(new_start_sale_type) {
            if (!this.__v_canSet("start_sale_type")) {
                return
            }
            // Reading the old value before assigning is what lets _tRS receive both values;
            // reversing the two steps would report the new value twice.
            val old_start_sale_type = this.__v_raw.start_sale_type
            this.__v_raw.start_sale_type = new_start_sale_type
            _tRS(this.__v_raw, "start_sale_type", old_start_sale_type, new_start_sale_type)
        }
    override var start_sale_value: Number
        get() {
            return _tRG(this.__v_raw, "start_sale_value", this.__v_raw.start_sale_value, this.__v_isReadonly, this.__v_isShallow)
        }
        set(new_start_sale_value) {
            if (!this.__v_canSet("start_sale_value")) {
                return
            }
            // For example, changing start_sale_value from 0 to 50 stores 50 in the raw object and
            // calls _tRS(raw, "start_sale_value", 0, 50).
            val old_start_sale_value = this.__v_raw.start_sale_value
            this.__v_raw.start_sale_value = new_start_sale_value
            _tRS(this.__v_raw, "start_sale_value", old_start_sale_value, new_start_sale_value)
        }
    override var freight_type: String
        get() {
            return _tRG(this.__v_raw, "freight_type", this.__v_raw.freight_type, this.__v_isReadonly, this.__v_isShallow)
        }
        set(new_freight_type) {
            if (!this.__v_canSet("freight_type")) {
                return
            }
            val old_freight_type = this.__v_raw.freight_type
            this.__v_raw.freight_type = new_freight_type
            _tRS(this.__v_raw, "freight_type", old_freight_type, new_freight_type)
        }
    override var freight_value: Number
        get() {
            return _tRG(this.__v_raw, "freight_value", this.__v_raw.freight_value, this.__v_isReadonly, this.__v_isShallow)
        }
        set(new_freight_value) {
            if (!this.__v_canSet("freight_value")) {
                return
            }
            val old_freight_value = this.__v_raw.freight_value
            this.__v_raw.freight_value = new_freight_value
            _tRS(this.__v_raw, "freight_value", old_freight_value, new_freight_value)
        }
    /**
     * Only replacing the whole array passes through this setter; changing elements of the array
     * the getter returns does not call it.
     */
    override var goods_data: UTSArray<CartItem>
        get() {
            return _tRG(this.__v_raw, "goods_data", this.__v_raw.goods_data, this.__v_isReadonly, this.__v_isShallow)
        }
        set(new_goods_data) {
            if (!this.__v_canSet("goods_data")) {
                return
            }
            // The previous array reference is kept so that _tRS can be given both the replaced
            // list and the new one.
            val old_goods_data = this.__v_raw.goods_data
            this.__v_raw.goods_data = new_goods_data
            _tRS(this.__v_raw, "goods_data", old_goods_data, new_goods_data)
        }
}
