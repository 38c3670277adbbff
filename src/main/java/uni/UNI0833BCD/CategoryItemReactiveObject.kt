/*
 * Wraps a CategoryItem so that every read and write of its four fields goes through the uni-app
 * Vue reactive helpers. Each getter hands _tRG the raw item, the field key, the raw item's current
 * value and the readonly and shallow flags. Each setter asks __v_canSet first, then writes to the
 * raw item, then passes the old and new values to _tRS. The field values live in __v_raw, so every
 * wrapper built over the same item sees the same data.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

/**
 * The raw item's values are passed to the CategoryItem constructor, but the overridden accessors
 * below never read those copies; they always go to __v_raw.
 */
class CategoryItemReactiveObject(__v_raw: CategoryItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): CategoryItem(__v_raw.name, __v_raw.id, __v_raw.image, __v_raw.list), IUTSReactive<CategoryItem> {
    override var __v_raw: CategoryItem;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    override var name: String
        get() {
            return _tRG(__v_raw, "name", __v_raw.name, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            // A refused write returns quietly: the raw item keeps its value and _tRS is not
            // called.
            if (!__v_canSet("name")) {
                return;
            }
            // The old value is read before the write so that _tRS receives both the previous and
            // the new value.
            val oldValue = __v_raw.name;
            __v_raw.name = value;
            _tRS(__v_raw, "name", oldValue, value);
        }
    override var id: Number
        get() {
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("id")) {
                return;
            }
            val oldValue = __v_raw.id;
            __v_raw.id = value;
            _tRS(__v_raw, "id", oldValue, value);
        }
    override var image: String
        get() {
            return _tRG(__v_raw, "image", __v_raw.image, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("image")) {
                return;
            }
            val oldValue = __v_raw.image;
            __v_raw.image = value;
            _tRS(__v_raw, "image", oldValue, value);
        }
    /**
     * The list may be null, and a null is passed through to _tRG and _tRS unchanged.
     */
    override var list: UTSArray<GoodsItem__1>?
        get() {
            return _tRG(__v_raw, "list", __v_raw.list, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("list")) {
                return;
            }
            val oldValue = __v_raw.list;
            __v_raw.list = value;
            _tRS(__v_raw, "list", oldValue, value);
        }

    /**
     * The clone keeps the same __v_raw and changes only the flags, so a write through either
     * wrapper changes the one shared item.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): CategoryItemReactiveObject {
        return CategoryItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    init{
        this.__v_raw = __v_raw;
        this.__v_isReadonly = __v_isReadonly;
        this.__v_isShallow = __v_isShallow;
        this.__v_skip = __v_skip;
    }
}
