/*
 * Wraps a levelDataEn so that each of its nine fields is reached through reactive hooks instead of
 * directly. The raw object stays the single store. Every getter hands the raw value to _tRG along
 * with the readonly and shallow flags. Every setter first checks __v_canSet, then writes the raw
 * field and reports the old and new values to _tRS. Clones share the same raw object, so views
 * with different flags see each other's writes.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "UNUSED_ANONYMOUS_PARAMETER", "UNUSED_PARAMETER", "RedundantExplicitType", "UNREACHABLE_CODE", "USELESS_CAST")
internal class levelDataEnReactiveObject : levelDataEn, IUTSReactive<levelDataEn> {
	/**
	 * The wrapped instance; all accessors below read and write its fields, not this object's own.
	 */
	override var __v_raw: levelDataEn
	/**
	 * Set once by the constructor; __v_isReadonly and __v_isShallow are forwarded to every _tRG
	 * read.
	 */
	override var __v_isReadonly: Boolean
	override var __v_isShallow: Boolean
	override var __v_skip: Boolean
	/**
	 * The superclass gets the raw object's current values only because its constructor requires
	 * them. The overridden accessors never consult those copies, so later changes to __v_raw are
	 * still seen.
	 */
	constructor(__v_raw: levelDataEn, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.order_count, __v_raw.goods_count, __v_raw.pay_count, __v_raw.total_price, __v_raw.user_count, __v_raw.new_user_count, __v_raw.visitor_count, __v_raw.coupon_price, __v_raw.live_watch_count) {
		this.__v_raw = __v_raw
		this.__v_isReadonly = __v_isReadonly
		this.__v_isShallow = __v_isShallow
		this.__v_skip = __v_skip
	}
	/**
	 * Builds a new wrapper over the same __v_raw rather than over this wrapper, so wrapping never
	 * nests and writes from either view reach one object.
	 */
	override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): levelDataEnReactiveObject {
		return levelDataEnReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
	}
	/**
	 * Returns whatever _tRG yields for the raw value. The same pattern repeats for the other eight
	 * fields, with only the key string changing.
	 */
	override var order_count: Number
		get() {
			return _tRG(this.__v_raw, "order_count", this.__v_raw.order_count, this.__v_isReadonly, this.__v_isShallow)
		}
		set(value) {
			// When __v_canSet rejects the key, the assignment is dropped without notice: the raw
			// field keeps its value and _tRS is not called.
			if (!__v_canSet("order_count")) {
				return
			}
			// Read before the write so _tRS gets both sides of the change, for example 3 and 5
			// when order_count goes from 3 to 5.
			val oldValue = this.__v_raw.order_count
			this.__v_raw.order_count = value
			_tRS(this.__v_raw, "order_count", oldValue, value)
		}
	override var goods_count: Number
		get() {
			return _tRG(this.__v_raw, "goods_count", this.__v_raw.goods_count, this.__v_isReadonly, this.__v_isShallow)
		}
		set(value) {
			if (!__v_canSet("goods_count")) {
				return
			}
			val oldValue = this.__v_raw.goods_count
			this.__v_raw.goods_count = value
			_tRS(this.__v_raw, "goods_count", oldValue, value)
		}
	override var pay_count: Number
		get() {
			return _tRG(this.__v_raw, "pay_count", this.__v_raw.pay_count, this.__v_isReadonly, this.__v_isShallow)
		}
		set(value) {
			if (!__v_canSet("pay_count")) {
				return
			}
			val oldValue = this.__v_raw.pay_count
			this.__v_raw.pay_count = value
			_tRS(this.__v_raw, "pay_count", oldValue, value)
		}
	override var total_price: Number
		get() {
			return _tRG(this.__v_raw, "total_price", this.__v_raw.total_price, this.__v_isReadonly, this.__v_isShallow)
		}
		set(value) {
			if (!__v_canSet("total_price")) {
				return
			}
			val oldValue = this.__v_raw.total_price
			this.__v_raw.total_price = value
			_tRS(this.__v_raw, "total_price", oldValue, value)
		}
	override var user_count: Number
		get() {
			return _tRG(this.__v_raw, "user_count", this.__v_raw.user_count, this.__v_isReadonly, this.__v_isShallow)
		}
		set(value) {
			if (!__v_canSet("user_count")) {
				return
			}
			val oldValue = this.__v_raw.user_count
			this.__v_raw.user_count = value
			_tRS(this.__v_raw, "user_count", oldValue, value)
		}
	override var new_user_count: Number
		get() {
			return _tRG(this.__v_raw, "new_user_count", this.__v_raw.new_user_count, this.__v_isReadonly, this.__v_isShallow)
		}
		set(value) {
			if (!__v_canSet("new_user_count")) {
				return
			}
			val oldValue = this.__v_raw.new_user_count
			this.__v_raw.new_user_count = value
			_tRS(this.__v_raw, "new_user_count", oldValue, value)
		}
	override var visitor_count: Number
		get() {
			return _tRG(this.__v_raw, "visitor_count", this.__v_raw.visitor_count, this.__v_isReadonly, this.__v_isShallow)
		}
		set(value) {
			if (!__v_canSet("visitor_count")) {
				return
			}
			val oldValue = this.__v_raw.visitor_count
			this.__v_raw.visitor_count = value
			_tRS(this.__v_raw, "visitor_count", oldValue, value)
		}
	override var coupon_price: Number
		get() {
			return _tRG(this.__v_raw, "coupon_price", this.__v_raw.coupon_price, this.__v_isReadonly, this.__v_isShallow)
		}
		set(value) {
			if (!__v_canSet("coupon_price")) {
				return
			}
			val oldValue = this.__v_raw.coupon_price
			this.__v_raw.coupon_price = value
			_tRS(this.__v_raw, "coupon_price", oldValue, value)
		}
	/**
	 * As in every accessor here, the key string equals the property name; keep it that way when
	 * adding or renaming fields.
	 */
	override var live_watch_count: Number
		get() {
			return _tRG(this.__v_raw, "live_watch_count", this.__v_raw.live_watch_count, this.__v_isReadonly, this.__v_isShallow)
		}
		set(value) {
			if (!__v_canSet("live_watch_count")) {
				return
			}
			val oldValue = this.__v_raw.live_watch_count
			this.__v_raw.live_watch_count = value
			_tRS(this.__v_raw, "live_watch_count", oldValue, value)
		}
}
