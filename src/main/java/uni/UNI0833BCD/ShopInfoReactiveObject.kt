/*
 * Gives ShopInfo reactive access by forwarding its four location fields to the ShopInfo stored in
 * __v_raw. Reads return whatever _tRG gives for the raw value under the current readonly and
 * shallow flags. Writes are gated by __v_canSet, applied to the raw object, and then reported to
 * _tRS together with the previous value. Views made by __v_clone keep the same raw object, so each
 * one sees the others' writes.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
class ShopInfoReactiveObject : ShopInfo, IUTSReactive<ShopInfo> {
    override var __v_raw: ShopInfo
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * Super receives copies of the four raw values only to satisfy its constructor; the accessors
     * below bypass those inherited fields.
     */
    constructor(__v_raw: ShopInfo, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.province_name, __v_raw.city_name, __v_raw.area_name, __v_raw.address) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ShopInfoReactiveObject {
        return ShopInfoReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var province_name: String
        get() {
            return _tRG(this.__v_raw, "province_name", this.__v_raw.province_name, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses, the write is dropped without an error and nothing is
            // reported.
            if (!this.__v_canSet("province_name")) {
                return
            }
            // The old value is captured before the assignment because it must be passed to _tRS
            // after the raw object already holds the new one.
            val oldValue = this.__v_raw.province_name
            this.__v_raw.province_name = value
            _tRS(this.__v_raw, "province_name", oldValue, value)
        }
    override var city_name: String
        get() {
            return _tRG(this.__v_raw, "city_name", this.__v_raw.city_name, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("city_name")) {
                return
            }
            val oldValue = this.__v_raw.city_name
            this.__v_raw.city_name = value
            _tRS(this.__v_raw, "city_name", oldValue, value)
        }
    override var area_name: String
        get() {
            return _tRG(this.__v_raw, "area_name", this.__v_raw.area_name, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("area_name")) {
                return
            }
            val oldValue = this.__v_raw.area_name
            this.__v_raw.area_name = value
            _tRS(this.__v_raw, "area_name", oldValue, value)
        }
    override var address: String
        get() {
            return _tRG(this.__v_raw, "address", this.__v_raw.address, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // Same gate as the other setters: a refused address write leaves the raw object
            // unchanged and skips _tRS.
            if (!this.__v_canSet("address")) {
                return
            }
            val oldValue = this.__v_raw.address
            this.__v_raw.address = value
            _tRS(this.__v_raw, "address", oldValue, value)
        }
}
