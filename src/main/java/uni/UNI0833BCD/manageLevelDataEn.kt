/*
 * Holds six numeric statistics fields, all of which also appear in levelDataEn. When a reactive
 * view is requested through __v_create, it passes this instance to
 * manageLevelDataEnReactiveObject.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class manageLevelDataEn (
	@JsonNotNull
	open var pay_count: Number,
	@JsonNotNull
	open var order_count: Number,
	@JsonNotNull
	open var total_price: Number,
	@JsonNotNull
	open var user_count: Number,
	@JsonNotNull
	open var new_user_count: Number,
	@JsonNotNull
	open var visitor_count: Number,
): UTSReactiveObject() {
	override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject? {
		return manageLevelDataEnReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip) as UTSReactiveObject
	}
}
