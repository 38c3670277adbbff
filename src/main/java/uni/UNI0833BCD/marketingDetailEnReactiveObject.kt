/*
 * Gives a marketingDetailEn reactive access by overriding all eleven of its properties. Reads go
 * through _tRG with the wrapped object, key, raw value and readonly and shallow flags. Writes pass
 * a __v_canSet check, assign on the raw object and report the old and new values to _tRS.
 * marketingDetailEn.__v_create builds this wrapper around itself, and __v_clone makes siblings
 * over the same raw object with other flags.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

class marketingDetailEnReactiveObject: marketingDetailEn, IUTSReactive<marketingDetailEn> {
    /**
     * Shared with every clone made from this wrapper, so a write through any of them changes this
     * same marketingDetailEn.
     */
    override var __v_raw: marketingDetailEn
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * Unlike the other ten properties, id is non-nullable, so the values handed to _tRG and _tRS
     * here are never null.
     */
    override var id: String
        get() {
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // A refused key makes the setter return silently: the raw id keeps its value and _tRS
            // is not called.
            if (!__v_canSet("id")) {
                return
            }
            // Read before assigning so _tRS gets both values: changing id from "a" to "b" passes
            // "a" and "b", while reading after the write would pass "b" twice.
            val oldValue = __v_raw.id
            __v_raw.id = value
            _tRS(__v_raw, "id", oldValue, value)
        }
    override var title: String?
        get() {
            return _tRG(__v_raw, "title", __v_raw.title, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("title")) {
                return
            }
            val oldValue = __v_raw.title
            __v_raw.title = value
            _tRS(__v_raw, "title", oldValue, value)
        }
    override var end_at: String?
        get() {
            return _tRG(__v_raw, "end_at", __v_raw.end_at, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("end_at")) {
                return
            }
            val oldValue = __v_raw.end_at
            __v_raw.end_at = value
            _tRS(__v_raw, "end_at", oldValue, value)
        }
    override var sort: String?
        get() {
            return _tRG(__v_raw, "sort", __v_raw.sort, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("sort")) {
                return
            }
            val oldValue = __v_raw.sort
            __v_raw.sort = value
            _tRS(__v_raw, "sort", oldValue, value)
        }
    override var thumb: String?
        get() {
            return _tRG(__v_raw, "thumb", __v_raw.thumb, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("thumb")) {
                return
            }
            val oldValue = __v_raw.thumb
            __v_raw.thumb = value
            _tRS(__v_raw, "thumb", oldValue, value)
        }
    override var pay_num: String?
        get() {
            return _tRG(__v_raw, "pay_num", __v_raw.pay_num, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("pay_num")) {
                return
            }
            val oldValue = __v_raw.pay_num
            __v_raw.pay_num = value
            _tRS(__v_raw, "pay_num", oldValue, value)
        }
    override var status: String?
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
    override var created_at: String?
        get() {
            return _tRG(__v_raw, "created_at", __v_raw.created_at, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("created_at")) {
                return
            }
            val oldValue = __v_raw.created_at
            __v_raw.created_at = value
            _tRS(__v_raw, "created_at", oldValue, value)
        }
    override var updated_at: String?
        get() {
            return _tRG(__v_raw, "updated_at", __v_raw.updated_at, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("updated_at")) {
                return
            }
            val oldValue = __v_raw.updated_at
            __v_raw.updated_at = value
            _tRS(__v_raw, "updated_at", oldValue, value)
        }
    /**
     * Only replacing the whole list goes through this setter; adding to or removing from the
     * current UTSArray never calls it, so this _tRS call does not happen then.
     */
    override var goods_data: UTSArray<marketingDetail_goods_dataEn>?
        get() {
            return _tRG(__v_raw, "goods_data", __v_raw.goods_data, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("goods_data")) {
                return
            }
            val oldValue = __v_raw.goods_data
            // The new array reference is stored as given, so the caller and the raw object then
            // share the same UTSArray.
            __v_raw.goods_data = value
            _tRS(__v_raw, "goods_data", oldValue, value)
        }
    override var bottom_thumb: String?
        get() {
            return _tRG(__v_raw, "bottom_thumb", __v_raw.bottom_thumb, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("bottom_thumb")) {
                return
            }
            val oldValue = __v_raw.bottom_thumb
            __v_raw.bottom_thumb = value
            _tRS(__v_raw, "bottom_thumb", oldValue, value)
        }
    /**
     * Builds a wrapper over the same raw object with the given flags while this one keeps its own,
     * so a readonly and a writable view of one record can exist side by side.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): marketingDetailEnReactiveObject {
        return marketingDetailEnReactiveObject(__v_raw = this.__v_raw, __v_isReadonly = __v_isReadonly, __v_isShallow = __v_isShallow, __v_skip = __v_skip)
    }
    /**
     * The superclass gets the raw object's eleven current values as copies in the inherited
     * fields; the overrides above never read those fields, so values are always served from
     * __v_raw, even after it changes.
     */
    constructor(__v_raw: marketingDetailEn, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.id, __v_raw.title, __v_raw.end_at, __v_raw.sort, __v_raw.thumb, __v_raw.pay_num, __v_raw.status, __v_raw.created_at, __v_raw.updated_at, __v_raw.goods_data, __v_raw.bottom_thumb) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
