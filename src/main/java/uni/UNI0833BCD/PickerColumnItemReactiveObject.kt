/*
 * Wraps a PickerColumnItem so that id, label, disabled, value and children are read and written on
 * the wrapped raw item instead of the inherited fields. Each getter passes the raw item, key,
 * current value and the read-only and shallow flags to _tRG. Each setter checks __v_canSet, writes
 * the raw field and passes the key with the old and new values to _tRS. Clones share the same raw
 * item.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

class PickerColumnItemReactiveObject : PickerColumnItem, IUTSReactive<PickerColumnItem> {
    constructor(__v_raw: PickerColumnItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.id, __v_raw.label, __v_raw.disabled, __v_raw.value, __v_raw.children) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override var __v_raw: PickerColumnItem
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The clone points at the same __v_raw, so only the flags differ between the two wrappers.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): PickerColumnItemReactiveObject {
        return PickerColumnItemReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: Any?
        get() {
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // A rejected key leaves the raw item untouched and skips _tRS.
            if (!__v_canSet("id")) {
                return
            }
            val id = __v_raw.id
            __v_raw.id = value
            _tRS(__v_raw, "id", id, value)
        }
    override var label: String
        get() {
            return _tRG(__v_raw, "label", __v_raw.label, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("label")) {
                return
            }
            val label = __v_raw.label
            __v_raw.label = value
            _tRS(__v_raw, "label", label, value)
        }
    override var disabled: Boolean?
        get() {
            return _tRG(__v_raw, "disabled", __v_raw.disabled, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("disabled")) {
                return
            }
            val disabled = __v_raw.disabled
            __v_raw.disabled = value
            _tRS(__v_raw, "disabled", disabled, value)
        }
    override var value: String
        get() {
            return _tRG(__v_raw, "value", __v_raw.value, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("value")) {
                return
            }
            // This local is named oldValue because the setter parameter is already called value;
            // reading it before the write keeps the old and new values apart for _tRS.
            val oldValue = __v_raw.value
            __v_raw.value = value
            _tRS(__v_raw, "value", oldValue, value)
        }
    override var children: UTSArray<PickerColumnItem>?
        get() {
            return _tRG(__v_raw, "children", __v_raw.children, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("children")) {
                return
            }
            // Only the array reference is swapped; the elements of the old and new arrays are not
            // touched here.
            val children = __v_raw.children
            __v_raw.children = value
            _tRS(__v_raw, "children", children, value)
        }
}
