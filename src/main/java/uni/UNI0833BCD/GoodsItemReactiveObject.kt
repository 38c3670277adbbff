/*
 * Wraps a GoodsItem so every property access goes through the uni-app reactive helpers, while the
 * data itself stays in one raw object. Each overridden getter passes the raw object, the property
 * key, the raw field value and the readonly and shallow flags to _tRG, and returns whatever _tRG
 * gives back. Each setter first asks __v_canSet, then saves the old raw value, writes the new one
 * into __v_raw, and reports the key with the old and new values to _tRS. __v_clone builds another
 * wrapper over the same raw object with different flags, so wrappers share state and a write
 * through one is seen by all of them.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The superclass constructor gets a copy of the raw item's seventeen field values. All seventeen
 * of those properties are overridden below to read and write __v_raw, so the accessors never use
 * that copied state.
 */
class GoodsItemReactiveObject(
    __v_raw: GoodsItem,
    __v_isReadonly: Boolean,
    __v_isShallow: Boolean,
    __v_skip: Boolean,
) : GoodsItem(__v_raw.id, __v_raw.thumb, __v_raw.stock, __v_raw.title, __v_raw.sell, __v_raw.market_price, __v_raw.sales, __v_raw.virtual_sales, __v_raw.status, __v_raw.price, __v_raw.detection_count, __v_raw.type, __v_raw.is_show_virtual, __v_raw.exchange, __v_raw.exchange_name, __v_raw.exchange_integral_price, __v_raw.form), IUTSReactive<GoodsItem> {
    /**
     * Every property read and write is forwarded to this object. Because it is a var, replacing it
     * redirects every later access through this wrapper.
     */
    override var __v_raw: GoodsItem = __v_raw
    /**
     * This flag is passed to every _tRG call. A readonly wrapper is not rejected here on writes;
     * its setters still go through __v_canSet.
     */
    override var __v_isReadonly: Boolean = __v_isReadonly
    override var __v_isShallow: Boolean = __v_isShallow
    override var __v_skip: Boolean = __v_skip
    /**
     * The new wrapper shares __v_raw instead of copying it, so only the three flags differ. For
     * example, a clone made with readonly true still shows edits made through this wrapper, and
     * its own writes depend on __v_canSet.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): GoodsItemReactiveObject {
        return GoodsItemReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: Number
        get() {
            // The raw field value is read here and handed to _tRG. The caller receives _tRG's
            // return value, which is not necessarily the raw field itself.
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet returns false, the assignment is dropped silently: no exception is
            // thrown, __v_raw is not changed and _tRS is not called.
            if (__v_canSet("id")) {
                // The old value must be captured before the write. If this line ran after the next
                // one, _tRS would receive the new value twice; changing id from 3 to 5 would
                // report 5 and 5 instead of 3 and 5.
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
    override var stock: Number
        get() {
            return _tRG(__v_raw, "stock", __v_raw.stock, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("stock")) {
                val stock = __v_raw.stock
                __v_raw.stock = value
                _tRS(__v_raw, "stock", stock, value)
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
     * Like type, is_show_virtual, exchange_name and form, sell is nullable. Null is passed to _tRG
     * and _tRS like any other value, and the old value given to _tRS may be null too.
     */
    override var sell: String?
        get() {
            return _tRG(__v_raw, "sell", __v_raw.sell, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("sell")) {
                val sell = __v_raw.sell
                __v_raw.sell = value
                _tRS(__v_raw, "sell", sell, value)
            }
        }
    override var market_price: Number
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
    override var virtual_sales: Number
        get() {
            return _tRG(__v_raw, "virtual_sales", __v_raw.virtual_sales, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("virtual_sales")) {
                val virtual_sales = __v_raw.virtual_sales
                __v_raw.virtual_sales = value
                _tRS(__v_raw, "virtual_sales", virtual_sales, value)
            }
        }
    override var status: Number
        get() {
            return _tRG(__v_raw, "status", __v_raw.status, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("status")) {
                val status = __v_raw.status
                __v_raw.status = value
                _tRS(__v_raw, "status", status, value)
            }
        }
    override var price: Number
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
    override var detection_count: Number
        get() {
            return _tRG(__v_raw, "detection_count", __v_raw.detection_count, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("detection_count")) {
                val detection_count = __v_raw.detection_count
                __v_raw.detection_count = value
                _tRS(__v_raw, "detection_count", detection_count, value)
            }
        }
    /**
     * Because type is Number?, a setter call with null clears the raw field, after the same
     * __v_canSet check as any other value.
     */
    override var type: Number?
        get() {
            return _tRG(__v_raw, "type", __v_raw.type, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("type")) {
                val type = __v_raw.type
                __v_raw.type = value
                _tRS(__v_raw, "type", type, value)
            }
        }
    override var is_show_virtual: Number?
        get() {
            return _tRG(__v_raw, "is_show_virtual", __v_raw.is_show_virtual, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("is_show_virtual")) {
                val is_show_virtual = __v_raw.is_show_virtual
                __v_raw.is_show_virtual = value
                _tRS(__v_raw, "is_show_virtual", is_show_virtual, value)
            }
        }
    override var exchange: Number
        get() {
            return _tRG(__v_raw, "exchange", __v_raw.exchange, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("exchange")) {
                val exchange = __v_raw.exchange
                __v_raw.exchange = value
                _tRS(__v_raw, "exchange", exchange, value)
            }
        }
    override var exchange_name: String?
        get() {
            return _tRG(__v_raw, "exchange_name", __v_raw.exchange_name, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("exchange_name")) {
                val exchange_name = __v_raw.exchange_name
                __v_raw.exchange_name = value
                _tRS(__v_raw, "exchange_name", exchange_name, value)
            }
        }
    override var exchange_integral_price: Number
        get() {
            return _tRG(__v_raw, "exchange_integral_price", __v_raw.exchange_integral_price, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("exchange_integral_price")) {
                val exchange_integral_price = __v_raw.exchange_integral_price
                __v_raw.exchange_integral_price = value
                _tRS(__v_raw, "exchange_integral_price", exchange_integral_price, value)
            }
        }
    /**
     * This follows the same shape as every property above. Since form is nullable, the check,
     * save, write and report steps run the same way when the old or the new value is null.
     */
    override var form: String?
        get() {
            return _tRG(__v_raw, "form", __v_raw.form, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("form")) {
                val form = __v_raw.form
                __v_raw.form = value
                _tRS(__v_raw, "form", form, value)
            }
        }
}
