/*
 * Wraps one CartItem so that every property access goes through the reactive helpers instead of
 * the object's own storage. Each overridden getter passes the current raw value, the property name
 * and the readonly/shallow flags to _tRG and returns its result. Each setter first asks
 * __v_canSet, then stores into __v_raw and hands the name with the old and new values to _tRS. All
 * data lives in __v_raw, so several wrappers built over one item, such as clones, see each other's
 * writes. The four __v_ fields are set in init from the constructor arguments.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

// Reactive view of a CartItem: reads are tracked through _tRG, writes go to the raw item and are reported through _tRS.
class CartItemReactiveObject(__v_raw: CartItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : CartItem(__v_raw.id, __v_raw.goods_id, __v_raw.goods_title, __v_raw.goods_thumb, __v_raw.nums, __v_raw.price, __v_raw.market_price, __v_raw.show_price, __v_raw.integral, __v_raw.sku_properties_name, __v_raw.isSelect, __v_raw.is_invalid, __v_raw.countdown, __v_raw.start_date, __v_raw.limit_num, __v_raw.purchase_limit, __v_raw.order_num, __v_raw.stock, __v_raw.grade, __v_raw.status, __v_raw.sku_id, __v_raw.type, __v_raw.is_buy, __v_raw.lord_price, __v_raw.discount, __v_raw.countDown), IUTSReactive<CartItem> {
    /**
     * The CartItem that holds the real data. The values fed to the CartItem superclass constructor
     * only satisfy that constructor, since every property overridden in this class reads and
     * writes this object instead.
     */
    override var __v_raw: CartItem
    /**
     * Passed to every _tRG call together with __v_isShallow; neither flag is read by the setters
     * in this class, which rely on __v_canSet alone.
     */
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    /**
     * Stored and forwarded by __v_clone but not read by any accessor in this class.
     */
    override var __v_skip: Boolean
    /**
     * Builds a second wrapper over the same __v_raw with new flags, so the clone and this object
     * share data: setting nums through either one changes the single raw item. The flag parameters
     * shadow this wrapper's own fields, so the clone gets the passed flags, not these.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): CartItemReactiveObject {
        return CartItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: Number
        get() {
            // Each getter hands _tRG the raw value read at call time, so the result follows the
            // current state of __v_raw. The same name string is used as the key in the getter, in
            // __v_canSet and in _tRS.
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses the name, the setter returns before touching __v_raw, so the
            // stored value stays as it was and _tRS is not called.
            if (!__v_canSet("id")) {
                return
            }
            // The old value is read before the assignment because afterwards __v_raw.id would
            // already hold the new one, and _tRS would receive the same value twice.
            val oldValue = __v_raw.id
            __v_raw.id = value
            _tRS(__v_raw, "id", oldValue, value)
        }
    override var goods_id: Number
        get() {
            return _tRG(__v_raw, "goods_id", __v_raw.goods_id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("goods_id")) {
                return
            }
            val oldValue = __v_raw.goods_id
            __v_raw.goods_id = value
            _tRS(__v_raw, "goods_id", oldValue, value)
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
    override var goods_thumb: String
        get() {
            return _tRG(__v_raw, "goods_thumb", __v_raw.goods_thumb, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("goods_thumb")) {
                return
            }
            val oldValue = __v_raw.goods_thumb
            __v_raw.goods_thumb = value
            _tRS(__v_raw, "goods_thumb", oldValue, value)
        }
    override var nums: Number
        get() {
            return _tRG(__v_raw, "nums", __v_raw.nums, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("nums")) {
                return
            }
            val oldValue = __v_raw.nums
            __v_raw.nums = value
            // Worked case: with nums at 2, setting 3 stores 3 in __v_raw.nums and then calls _tRS
            // with "nums", 2 and 3. In every setter _tRS runs only after the raw field has been
            // written.
            _tRS(__v_raw, "nums", oldValue, value)
        }
    override var price: Number
        get() {
            return _tRG(__v_raw, "price", __v_raw.price, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("price")) {
                return
            }
            val oldValue = __v_raw.price
            __v_raw.price = value
            _tRS(__v_raw, "price", oldValue, value)
        }
    override var market_price: Number
        get() {
            return _tRG(__v_raw, "market_price", __v_raw.market_price, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("market_price")) {
                return
            }
            val oldValue = __v_raw.market_price
            __v_raw.market_price = value
            _tRS(__v_raw, "market_price", oldValue, value)
        }
    override var show_price: Number
        get() {
            return _tRG(__v_raw, "show_price", __v_raw.show_price, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("show_price")) {
                return
            }
            val oldValue = __v_raw.show_price
            __v_raw.show_price = value
            _tRS(__v_raw, "show_price", oldValue, value)
        }
    override var integral: Number
        get() {
            return _tRG(__v_raw, "integral", __v_raw.integral, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("integral")) {
                return
            }
            val oldValue = __v_raw.integral
            __v_raw.integral = value
            _tRS(__v_raw, "integral", oldValue, value)
        }
    override var sku_properties_name: String
        get() {
            return _tRG(__v_raw, "sku_properties_name", __v_raw.sku_properties_name, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("sku_properties_name")) {
                return
            }
            val oldValue = __v_raw.sku_properties_name
            __v_raw.sku_properties_name = value
            _tRS(__v_raw, "sku_properties_name", oldValue, value)
        }
    override var isSelect: Boolean
        get() {
            return _tRG(__v_raw, "isSelect", __v_raw.isSelect, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("isSelect")) {
                return
            }
            val oldValue = __v_raw.isSelect
            __v_raw.isSelect = value
            _tRS(__v_raw, "isSelect", oldValue, value)
        }
    override var is_invalid: Number
        get() {
            return _tRG(__v_raw, "is_invalid", __v_raw.is_invalid, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("is_invalid")) {
                return
            }
            val oldValue = __v_raw.is_invalid
            __v_raw.is_invalid = value
            _tRS(__v_raw, "is_invalid", oldValue, value)
        }
    /**
     * countdown (lower-case d, a Number) and countDown further down (a CountDown) are separate
     * properties, each with its own exact-case key.
     */
    override var countdown: Number
        get() {
            return _tRG(__v_raw, "countdown", __v_raw.countdown, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("countdown")) {
                return
            }
            val oldValue = __v_raw.countdown
            __v_raw.countdown = value
            _tRS(__v_raw, "countdown", oldValue, value)
        }
    override var start_date: String
        get() {
            return _tRG(__v_raw, "start_date", __v_raw.start_date, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("start_date")) {
                return
            }
            val oldValue = __v_raw.start_date
            __v_raw.start_date = value
            _tRS(__v_raw, "start_date", oldValue, value)
        }
    override var limit_num: Number
        get() {
            return _tRG(__v_raw, "limit_num", __v_raw.limit_num, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("limit_num")) {
                return
            }
            val oldValue = __v_raw.limit_num
            __v_raw.limit_num = value
            _tRS(__v_raw, "limit_num", oldValue, value)
        }
    override var purchase_limit: Number
        get() {
            return _tRG(__v_raw, "purchase_limit", __v_raw.purchase_limit, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("purchase_limit")) {
                return
            }
            val oldValue = __v_raw.purchase_limit
            __v_raw.purchase_limit = value
            _tRS(__v_raw, "purchase_limit", oldValue, value)
        }
    override var order_num: Number
        get() {
            return _tRG(__v_raw, "order_num", __v_raw.order_num, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("order_num")) {
                return
            }
            val oldValue = __v_raw.order_num
            __v_raw.order_num = value
            _tRS(__v_raw, "order_num", oldValue, value)
        }
    override var stock: Number
        get() {
            return _tRG(__v_raw, "stock", __v_raw.stock, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("stock")) {
                return
            }
            val oldValue = __v_raw.stock
            __v_raw.stock = value
            _tRS(__v_raw, "stock", oldValue, value)
        }
    override var grade: Number
        get() {
            return _tRG(__v_raw, "grade", __v_raw.grade, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("grade")) {
                return
            }
            val oldValue = __v_raw.grade
            __v_raw.grade = value
            _tRS(__v_raw, "grade", oldValue, value)
        }
    override var status: Number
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
    override var sku_id: Number
        get() {
            return _tRG(__v_raw, "sku_id", __v_raw.sku_id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("sku_id")) {
                return
            }
            val oldValue = __v_raw.sku_id
            __v_raw.sku_id = value
            _tRS(__v_raw, "sku_id", oldValue, value)
        }
    override var type: String
        get() {
            return _tRG(__v_raw, "type", __v_raw.type, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("type")) {
                return
            }
            val oldValue = __v_raw.type
            __v_raw.type = value
            _tRS(__v_raw, "type", oldValue, value)
        }
    override var is_buy: Number
        get() {
            return _tRG(__v_raw, "is_buy", __v_raw.is_buy, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("is_buy")) {
                return
            }
            val oldValue = __v_raw.is_buy
            __v_raw.is_buy = value
            _tRS(__v_raw, "is_buy", oldValue, value)
        }
    override var lord_price: Number
        get() {
            return _tRG(__v_raw, "lord_price", __v_raw.lord_price, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("lord_price")) {
                return
            }
            val oldValue = __v_raw.lord_price
            __v_raw.lord_price = value
            _tRS(__v_raw, "lord_price", oldValue, value)
        }
    /**
     * The setter replaces the whole array reference and reports that change, so edits made inside
     * the existing array do not pass through this setter.
     */
    override var discount: UTSArray<UTSJSONObject>
        get() {
            return _tRG(__v_raw, "discount", __v_raw.discount, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("discount")) {
                return
            }
            val oldValue = __v_raw.discount
            __v_raw.discount = value
            _tRS(__v_raw, "discount", oldValue, value)
        }

    /**
     * The CountDown object goes to _tRG with the same readonly and shallow flags as the scalar
     * fields. Like every setter here, this one makes no equality check, so it reports to _tRS even
     * when the new object equals the old one.
     */
    override var countDown: CountDown
        get() {
            return _tRG(__v_raw, "countDown", __v_raw.countDown, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("countDown")) {
                return
            }
            val oldValue = __v_raw.countDown
            __v_raw.countDown = value
            _tRS(__v_raw, "countDown", oldValue, value)
        }
    /**
     * The four overridden __v_ properties have no initializers, so this block fills them from the
     * constructor parameters. It runs after the CartItem superclass constructor has finished.
     */
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * The super<IUTSReactive> qualifier selects the interface's implementation, here for JSON
     * output and below for both log forms.
     */
    override fun toJSON(): Any? {
        return super<IUTSReactive>.toJSON()
    }
    override fun toLog(): Any? {
        return super<IUTSReactive>.toLog()
    }
    override fun toLogV2Simple(): Any? {
        return super<IUTSReactive>.toLogV2Simple()
    }
}
