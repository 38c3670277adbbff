/*
 * Wraps a GoodsItem__1 so its seven properties are read through _tRG and written through
 * __v_canSet and _tRS, while the values live only in the wrapped raw object. Getters hand the raw
 * field and the readonly and shallow flags to _tRG and return its result. Setters check
 * __v_canSet, remember the old raw value, assign the new one and pass both values to _tRS. Both
 * __v_clone and GoodsItem__1.__v_create build wrappers around an existing raw item, so several
 * wrappers can share one.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The superclass receives the raw item's current values only to satisfy its constructor; every one
 * of the seven properties is overridden to use __v_raw.
 */
class GoodsItem__1ReactiveObject(
    __v_raw: GoodsItem__1,
    __v_isReadonly: Boolean,
    __v_isShallow: Boolean,
    __v_skip: Boolean,
) : GoodsItem__1(__v_raw.id, __v_raw.thumb, __v_raw.title, __v_raw.price, __v_raw.market_price, __v_raw.remain, __v_raw.sales), IUTSReactive<GoodsItem__1> {
    override var __v_raw: GoodsItem__1 = __v_raw
    override var __v_isReadonly: Boolean = __v_isReadonly
    override var __v_isShallow: Boolean = __v_isShallow
    override var __v_skip: Boolean = __v_skip
    /**
     * The clone keeps this.__v_raw, so it and this wrapper see each other's writes; only the flags
     * change.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): GoodsItem__1ReactiveObject {
        return GoodsItem__1ReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: String
        get() {
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("id")) {
                val id = __v_raw.id
                __v_raw.id = value
                _tRS(__v_raw, "id", id, value)
            }
        }
    override var thumb: String
        get() {
            return _tRG(__v_raw, "thumb", __v_raw.thumb, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("thumb")) {
                val thumb = __v_raw.thumb
                __v_raw.thumb = value
                _tRS(__v_raw, "thumb", thumb, value)
            }
        }
    override var title: String
        get() {
            return _tRG(__v_raw, "title", __v_raw.title, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("title")) {
                val title = __v_raw.title
                __v_raw.title = value
                _tRS(__v_raw, "title", title, value)
            }
        }
    /**
     * Here price is a String, unlike the Number price in GoodsItem, so its values pass through
     * _tRG and _tRS as text.
     */
    override var price: String
        get() {
            return _tRG(__v_raw, "price", __v_raw.price, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("price")) {
                val price = __v_raw.price
                __v_raw.price = value
                _tRS(__v_raw, "price", price, value)
            }
        }
    override var market_price: String
        get() {
            return _tRG(__v_raw, "market_price", __v_raw.market_price, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("market_price")) {
                val market_price = __v_raw.market_price
                __v_raw.market_price = value
                _tRS(__v_raw, "market_price", market_price, value)
            }
        }
    override var remain: Number
        get() {
            return _tRG(__v_raw, "remain", __v_raw.remain, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // A refused write leaves remain untouched and skips _tRS. Otherwise, a change from 10
            // to 9 reports old 10 and new 9.
            if (__v_canSet("remain")) {
                val remain = __v_raw.remain
                __v_raw.remain = value
                _tRS(__v_raw, "remain", remain, value)
            }
        }
    override var sales: Number
        get() {
            return _tRG(__v_raw, "sales", __v_raw.sales, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("sales")) {
                val sales = __v_raw.sales
                __v_raw.sales = value
                _tRS(__v_raw, "sales", sales, value)
            }
        }
}
