/*
 * Wraps a marketingDetail_goods_dataEn so that its six properties read and write a raw object
 * through the uni-app reactive helpers. Each getter hands the raw object, the key, the raw value
 * and the readonly and shallow flags to _tRG, and returns its result. Each setter asks __v_canSet,
 * saves the old raw value, writes the new one and passes both to _tRS.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class marketingDetail_goods_dataEnReactiveObject : marketingDetail_goods_dataEn, IUTSReactive<marketingDetail_goods_dataEn> {
    override var __v_raw: marketingDetail_goods_dataEn
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The superclass gets a copy of the raw values, but every property below is overridden to use
     * __v_raw, so those copies are not what the accessors return.
     */
    constructor(__v_raw: marketingDetail_goods_dataEn, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.id, __v_raw.title, __v_raw.status, __v_raw.sort, __v_raw.thumb, __v_raw.price) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Only the flags differ; the clone keeps this.__v_raw, so a write through either wrapper is
     * seen by both.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): marketingDetail_goods_dataEnReactiveObject {
        return marketingDetail_goods_dataEnReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: Number?
        get() = _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        set(value) {
            // If __v_canSet refuses the key, the setter returns silently, leaving the raw value
            // unchanged and skipping _tRS; every setter here follows this order.
            if (!__v_canSet("id")) {
                return
            }
            val __v_oldValue = __v_raw.id
            __v_raw.id = value
            _tRS(__v_raw, "id", __v_oldValue, value)
        }
    override var title: String?
        get() = _tRG(__v_raw, "title", __v_raw.title, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("title")) {
                return
            }
            val __v_oldValue = __v_raw.title
            __v_raw.title = value
            _tRS(__v_raw, "title", __v_oldValue, value)
        }
    override var status: Number?
        get() = _tRG(__v_raw, "status", __v_raw.status, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("status")) {
                return
            }
            val __v_oldValue = __v_raw.status
            __v_raw.status = value
            _tRS(__v_raw, "status", __v_oldValue, value)
        }
    override var sort: Number?
        get() = _tRG(__v_raw, "sort", __v_raw.sort, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("sort")) {
                return
            }
            val __v_oldValue = __v_raw.sort
            __v_raw.sort = value
            _tRS(__v_raw, "sort", __v_oldValue, value)
        }
    override var thumb: String?
        get() = _tRG(__v_raw, "thumb", __v_raw.thumb, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("thumb")) {
                return
            }
            val __v_oldValue = __v_raw.thumb
            __v_raw.thumb = value
            _tRS(__v_raw, "thumb", __v_oldValue, value)
        }
    override var price: Number?
        get() = _tRG(__v_raw, "price", __v_raw.price, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("price")) {
                return
            }
            // The old value must be captured before the write, e.g. changing price from 20 to 25
            // calls _tRS with 20 and 25.
            val __v_oldValue = __v_raw.price
            __v_raw.price = value
            _tRS(__v_raw, "price", __v_oldValue, value)
        }
}
