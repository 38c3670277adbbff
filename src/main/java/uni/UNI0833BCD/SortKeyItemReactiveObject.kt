/*
 * Reactive wrapper for SortKeyItem covering its five fields. Each getter reads the field from
 * __v_raw through _tRG with the wrapper's read-only and shallow flags. Each setter checks
 * __v_canSet, stores into __v_raw, then reports key, old and new value to _tRS. Because writes
 * land on the raw item, the plain SortKeyItem and all wrappers of it stay in step.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class SortKeyItemReactiveObject : SortKeyItem, IUTSReactive<SortKeyItem> {
    override var __v_raw: SortKeyItem
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * Fields handed to the superclass are only initial copies required by its constructor; reads
     * and writes below use __v_raw instead.
     */
    constructor(__v_raw: SortKeyItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(
        name = __v_raw.name,
        is_sort = __v_raw.is_sort,
        asc = __v_raw.asc,
        desc = __v_raw.desc,
        sortType = __v_raw.sortType
    ) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Rewraps the same raw item with new flags rather than copying it.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): SortKeyItemReactiveObject {
        return SortKeyItemReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var name: String
        get() {
            return _tRG(this.__v_raw, "name", this.__v_raw.name, this.__v_isReadonly, this.__v_isShallow)
        }
        set(new_name) {
            // A refused write leaves the raw field unchanged and skips _tRS, without raising any
            // error.
            if (!this.__v_canSet("name")) {
                return
            }
            val old_name = this.__v_raw.name
            this.__v_raw.name = new_name
            _tRS(this.__v_raw, "name", old_name, new_name)
        }
    override var is_sort: Boolean
        get() {
            return _tRG(this.__v_raw, "is_sort", this.__v_raw.is_sort, this.__v_isReadonly, this.__v_isShallow)
        }
        set(new_is_sort) {
            if (!this.__v_canSet("is_sort")) {
                return
            }
            // The old value is captured before the write so _tRS gets both; toggling false to true
            // calls _tRS(raw, "is_sort", false, true).
            val old_is_sort = this.__v_raw.is_sort
            this.__v_raw.is_sort = new_is_sort
            _tRS(this.__v_raw, "is_sort", old_is_sort, new_is_sort)
        }
    override var asc: Number
        get() {
            return _tRG(this.__v_raw, "asc", this.__v_raw.asc, this.__v_isReadonly, this.__v_isShallow)
        }
        set(new_asc) {
            if (!this.__v_canSet("asc")) {
                return
            }
            // For example, setting asc from 1 to 2 stores 2 in the raw item and reports old 1 and
            // new 2 under the key "asc".
            val old_asc = this.__v_raw.asc
            this.__v_raw.asc = new_asc
            _tRS(this.__v_raw, "asc", old_asc, new_asc)
        }
    override var desc: Number
        get() {
            return _tRG(this.__v_raw, "desc", this.__v_raw.desc, this.__v_isReadonly, this.__v_isShallow)
        }
        set(new_desc) {
            if (!this.__v_canSet("desc")) {
                return
            }
            val old_desc = this.__v_raw.desc
            this.__v_raw.desc = new_desc
            _tRS(this.__v_raw, "desc", old_desc, new_desc)
        }
    override var sortType: Number
        get() {
            return _tRG(this.__v_raw, "sortType", this.__v_raw.sortType, this.__v_isReadonly, this.__v_isShallow)
        }
        set(new_sortType) {
            if (!this.__v_canSet("sortType")) {
                return
            }
            val old_sortType = this.__v_raw.sortType
            this.__v_raw.sortType = new_sortType
            _tRS(this.__v_raw, "sortType", old_sortType, new_sortType)
        }
}
