/*
 * Gives a listEn reactive access. Reads of its four string fields go through _tRG with the
 * readonly and shallow flags. Writes are gated by __v_canSet, applied to the raw object, then
 * reported to _tRS together with the previous value.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "UNUSED_ANONYMOUS_PARAMETER", "UNUSED_PARAMETER", "RedundantExplicitType", "UNREACHABLE_CODE", "USELESS_CAST")
internal class listEnReactiveObject : listEn, IUTSReactive<listEn> {
	override var __v_raw: listEn
	override var __v_isReadonly: Boolean
	override var __v_isShallow: Boolean
	override var __v_skip: Boolean
	/**
	 * The strings passed to the superclass only satisfy its constructor; the accessors below
	 * ignore them and use __v_raw.
	 */
	constructor(__v_raw: listEn, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.pagePath, __v_raw.text, __v_raw.selectedIconPath, __v_raw.iconPath) {
		this.__v_raw = __v_raw
		this.__v_isReadonly = __v_isReadonly
		this.__v_isShallow = __v_isShallow
		this.__v_skip = __v_skip
	}
	/**
	 * Shares __v_raw with this wrapper, so a readonly clone and a writable one observe the same
	 * four strings.
	 */
	override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): listEnReactiveObject {
		return listEnReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
	}
	override var pagePath: String
		get() {
			return _tRG(this.__v_raw, "pagePath", this.__v_raw.pagePath, this.__v_isReadonly, this.__v_isShallow)
		}
		set(value) {
			// A rejected key leaves pagePath unchanged and sends nothing to _tRS.
			if (!__v_canSet("pagePath")) {
				return
			}
			// Captured before the assignment so _tRS receives the old path alongside the new one.
			val oldValue = this.__v_raw.pagePath
			this.__v_raw.pagePath = value
			_tRS(this.__v_raw, "pagePath", oldValue, value)
		}
	override var text: String
		get() {
			return _tRG(this.__v_raw, "text", this.__v_raw.text, this.__v_isReadonly, this.__v_isShallow)
		}
		set(value) {
			if (!__v_canSet("text")) {
				return
			}
			val oldValue = this.__v_raw.text
			this.__v_raw.text = value
			_tRS(this.__v_raw, "text", oldValue, value)
		}
	override var selectedIconPath: String
		get() {
			return _tRG(this.__v_raw, "selectedIconPath", this.__v_raw.selectedIconPath, this.__v_isReadonly, this.__v_isShallow)
		}
		set(value) {
			if (!__v_canSet("selectedIconPath")) {
				return
			}
			val oldValue = this.__v_raw.selectedIconPath
			this.__v_raw.selectedIconPath = value
			_tRS(this.__v_raw, "selectedIconPath", oldValue, value)
		}
	override var iconPath: String
		get() {
			return _tRG(this.__v_raw, "iconPath", this.__v_raw.iconPath, this.__v_isReadonly, this.__v_isShallow)
		}
		set(value) {
			if (!__v_canSet("iconPath")) {
				return
			}
			val oldValue = this.__v_raw.iconPath
			this.__v_raw.iconPath = value
			_tRS(this.__v_raw, "iconPath", oldValue, value)
		}
}
