/*
 * Wraps an IconItem so that title, path and icon are read from and written to the wrapped __v_raw
 * object through the reactive helpers. Getters hand each raw value to _tRG along with the readonly
 * and shallow flags. Setters check __v_canSet, write into __v_raw, then pass the field name with
 * the old and new values to _tRS. __v_clone makes another wrapper over the same raw object, so
 * only the flags change.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

@Suppress("invisible_reference", "invisible_member")
internal class IconItemReactiveObject: IconItem, IUTSReactive<IconItem> {
    override var __v_raw: IconItem
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The superclass receives the raw object's current strings because IconItem has no other
     * constructor.
     */
    constructor(__v_raw: IconItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.title, __v_raw.path, __v_raw.icon) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): IconItemReactiveObject {
        return IconItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var title: String
        get() = _tRG(__v_raw, "title", __v_raw.title, __v_isReadonly, __v_isShallow)
        set(value) {
            // A refused write returns silently, which leaves __v_raw.title unchanged and skips
            // _tRS.
            if (!__v_canSet("title")) {
                return
            }
            val oldValue = __v_raw.title
            __v_raw.title = value
            _tRS(__v_raw, "title", oldValue, value)
        }
    override var path: String
        get() = _tRG(__v_raw, "path", __v_raw.path, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("path")) {
                return
            }
            val oldValue = __v_raw.path
            __v_raw.path = value
            _tRS(__v_raw, "path", oldValue, value)
        }
    override var icon: String
        get() = _tRG(__v_raw, "icon", __v_raw.icon, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("icon")) {
                return
            }
            // This value is captured before the write so that _tRS gets both the previous icon and
            // the new one.
            val oldValue = __v_raw.icon
            __v_raw.icon = value
            _tRS(__v_raw, "icon", oldValue, value)
        }
}
