/*
 * The superclass receives copies of the raw item's three values at construction, but the
 * overriding accessors never read those copies. Every read and write goes to __v_raw, so a change
 * made through any wrapper of the same item shows in all of them.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * Reactive view of a SupplierItem: reads are tracked through _tRG, writes go to the raw item and
 * are reported through _tRS.
 */
class SupplierItemReactiveObject(__v_raw: SupplierItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : SupplierItem(__v_raw.id, __v_raw.name, __v_raw.isSort), IUTSReactive<SupplierItem> {
    override var __v_raw: SupplierItem = __v_raw
    override var __v_isReadonly: Boolean = __v_isReadonly
    override var __v_isShallow: Boolean = __v_isShallow
    override var __v_skip: Boolean = __v_skip
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): SupplierItemReactiveObject {
        // The clone wraps the same raw item with new flags, so it shares its data with this
        // wrapper.
        return SupplierItemReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: String
        get() {
            return _tRG(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // A write refused by __v_canSet returns without changing or reporting anything; the
            // same guard protects name and isSort.
            if (!this.__v_canSet("id")) {
                return
            }
            // The old value is read before the write so _tRS receives both, for example id going
            // from "3" to "7".
            val oldValue = this.__v_raw.id
            this.__v_raw.id = value
            _tRS(this.__v_raw, "id", oldValue, value)
        }
    override var name: String
        get() {
            return _tRG(this.__v_raw, "name", this.__v_raw.name, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("name")) {
                return
            }
            val oldValue = this.__v_raw.name
            this.__v_raw.name = value
            _tRS(this.__v_raw, "name", oldValue, value)
        }
    override var isSort: Boolean
        get() {
            return _tRG(this.__v_raw, "isSort", this.__v_raw.isSort, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("isSort")) {
                return
            }
            val oldValue = this.__v_raw.isSort
            this.__v_raw.isSort = value
            _tRS(this.__v_raw, "isSort", oldValue, value)
        }
}
