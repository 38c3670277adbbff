/*
 * Holds nine numeric statistics fields, counts and prices, as a reactive data object. Asking it
 * for a reactive view goes through __v_create, which wraps this instance in
 * levelDataEnReactiveObject.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class levelDataEn (
	@JsonNotNull
	open var order_count: Number,
	@JsonNotNull
	open var goods_count: Number,
	@JsonNotNull
	open var pay_count: Number,
	@JsonNotNull
	open var total_price: Number,
	@JsonNotNull
	open var user_count: Number,
	@JsonNotNull
	open var new_user_count: Number,
	@JsonNotNull
	open var visitor_count: Number,
	@JsonNotNull
	open var coupon_price: Number,
	@JsonNotNull
	open var live_watch_count: Number,
): UTSReactiveObject() {
	/**
	 * The wrapper keeps this instance as its raw target, so writes made through the view land
	 * here.
	 */
	override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject? {
		return levelDataEnReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip) as UTSReactiveObject
	}
}
