/*
 * Wraps a manageLevelDataEn so that its six numeric counters are read and written through the
 * uni-app reactivity helpers. Each getter hands _tRG the wrapped object, the key, the raw value
 * and the readonly and shallow flags. Each setter first checks __v_canSet, then writes the wrapped
 * object and passes the old and new values to _tRS.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class manageLevelDataEnReactiveObject: manageLevelDataEn, IUTSReactive<manageLevelDataEn> {
    /**
     * The object that actually holds the data; the accessors below read and write it, never the
     * fields inherited from the superclass.
     */
    override var __v_raw: manageLevelDataEn
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    override var pay_count: Number
        get() {
            return _tRG(__v_raw, "pay_count", __v_raw.pay_count, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses the key, the setter returns before touching the raw object,
            // so neither the value nor _tRS sees the write.
            if (!__v_canSet("pay_count")) {
                return
            }
            // The old value must be read before the assignment: changing pay_count from 3 to 5
            // hands _tRS the pair 3 and 5, while reading afterwards would give 5 and 5.
            val oldValue = __v_raw.pay_count
            __v_raw.pay_count = value
            _tRS(__v_raw, "pay_count", oldValue, value)
        }
    override var order_count: Number
        get() {
            return _tRG(__v_raw, "order_count", __v_raw.order_count, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("order_count")) {
                return
            }
            val oldValue = __v_raw.order_count
            __v_raw.order_count = value
            _tRS(__v_raw, "order_count", oldValue, value)
        }
    override var total_price: Number
        get() {
            return _tRG(__v_raw, "total_price", __v_raw.total_price, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("total_price")) {
                return
            }
            val oldValue = __v_raw.total_price
            __v_raw.total_price = value
            _tRS(__v_raw, "total_price", oldValue, value)
        }
    override var user_count: Number
        get() {
            return _tRG(__v_raw, "user_count", __v_raw.user_count, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("user_count")) {
                return
            }
            val oldValue = __v_raw.user_count
            __v_raw.user_count = value
            _tRS(__v_raw, "user_count", oldValue, value)
        }
    override var new_user_count: Number
        get() {
            return _tRG(__v_raw, "new_user_count", __v_raw.new_user_count, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("new_user_count")) {
                return
            }
            val oldValue = __v_raw.new_user_count
            __v_raw.new_user_count = value
            _tRS(__v_raw, "new_user_count", oldValue, value)
        }
    override var visitor_count: Number
        get() {
            return _tRG(__v_raw, "visitor_count", __v_raw.visitor_count, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("visitor_count")) {
                return
            }
            val oldValue = __v_raw.visitor_count
            __v_raw.visitor_count = value
            _tRS(__v_raw, "visitor_count", oldValue, value)
        }
    /**
     * Returns a new wrapper over the same raw object with the given flags, so writes through
     * either wrapper land on one manageLevelDataEn.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): manageLevelDataEnReactiveObject {
        return manageLevelDataEnReactiveObject(__v_raw = this.__v_raw, __v_isReadonly = __v_isReadonly, __v_isShallow = __v_isShallow, __v_skip = __v_skip)
    }
    /**
     * The superclass constructor receives the raw object's six current values; because each of
     * these properties is overridden with accessors on __v_raw, later reads and writes bypass
     * those copies.
     */
    constructor(__v_raw: manageLevelDataEn, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.pay_count, __v_raw.order_count, __v_raw.total_price, __v_raw.user_count, __v_raw.new_user_count, __v_raw.visitor_count) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
