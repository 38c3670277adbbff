/*
 * Wraps an ActionItem so each property read and write goes to __v_raw, the original instance,
 * rather than to this object's inherited fields. Each setter checks __v_canSet, keeps the old
 * value, writes to the raw object and passes both values to _tRS. Each getter passes the raw value
 * and the readonly and shallow flags to _tRG and returns its result.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class ActionItemReactiveObject: ActionItem, IUTSReactive<ActionItem> {
    override var __v_raw: ActionItem
    override var __v_isReadonly: Boolean = false
    override var __v_isShallow: Boolean = false
    override var __v_skip: Boolean = false
    /**
     * Builds a new wrapper around the same raw object, not around this wrapper, so changing flags
     * never stacks one wrapper inside another.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ActionItemReactiveObject {
        return ActionItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var label: String
        set(value) {
            if (!__v_canSet("label")) {
                return
            }
            // The old value is read before the write so that _tRS gets both the previous and the
            // new label.
            val oldValue = __v_raw.label
            __v_raw.label = value
            _tRS(__v_raw, "label", oldValue, value)
        }
        get() {
            return _tRG(__v_raw, "label", __v_raw.label, __v_isReadonly, __v_isShallow)
        }
    override var type: String
        set(value) {
            if (!__v_canSet("type")) {
                return
            }
            val oldValue = __v_raw.type
            __v_raw.type = value
            _tRS(__v_raw, "type", oldValue, value)
        }
        get() {
            return _tRG(__v_raw, "type", __v_raw.type, __v_isReadonly, __v_isShallow)
        }
    override var iconUrl: String
        set(value) {
            if (!__v_canSet("iconUrl")) {
                return
            }
            val oldValue = __v_raw.iconUrl
            __v_raw.iconUrl = value
            _tRS(__v_raw, "iconUrl", oldValue, value)
        }
        get() {
            return _tRG(__v_raw, "iconUrl", __v_raw.iconUrl, __v_isReadonly, __v_isShallow)
        }
    /**
     * The superclass receives the raw values here only to fill its constructor; later changes go
     * to __v_raw, not to these inherited fields.
     */
    constructor(__v_raw: ActionItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.label, __v_raw.type, __v_raw.iconUrl) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
