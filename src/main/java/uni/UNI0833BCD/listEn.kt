/*
 * Holds four string fields, a page path, a label and two icon paths, and creates a
 * listEnReactiveObject view over itself through __v_create.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class listEn (
	@JsonNotNull
	open var pagePath: String,
	@JsonNotNull
	open var text: String,
	@JsonNotNull
	open var selectedIconPath: String,
	@JsonNotNull
	open var iconPath: String,
): UTSReactiveObject() {
	override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject? {
		return listEnReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip) as UTSReactiveObject
	}
}
