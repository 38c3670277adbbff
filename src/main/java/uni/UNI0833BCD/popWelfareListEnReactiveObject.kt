/*
 * Wraps a popWelfareListEn so that every read of its four fields goes through _tRG and every write
 * goes through _tRS, with the wrapped __v_raw object holding the actual values. Each wrapper keeps
 * its own readonly, shallow and skip flags, and the getters pass the readonly and shallow flags to
 * _tRG on each read.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class popWelfareListEnReactiveObject : popWelfareListEn, IUTSReactive<popWelfareListEn> {
    override var __v_raw: popWelfareListEn;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    /**
     * The superclass is seeded with the raw object's values at construction, but the overridden
     * properties below read and write __v_raw, so later changes land on the raw object.
     */
    constructor(__v_raw: popWelfareListEn, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.id, __v_raw.name, __v_raw.is_draw, __v_raw.status) {
        this.__v_raw = __v_raw;
        this.__v_isReadonly = __v_isReadonly;
        this.__v_isShallow = __v_isShallow;
        this.__v_skip = __v_skip;
    }
    /**
     * Returns a new wrapper around the same raw object, so the clone and this wrapper see each
     * other's writes while carrying different flags.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): popWelfareListEnReactiveObject {
        return popWelfareListEnReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var id: String?
        get() {
            return _tRG(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            // When __v_canSet refuses the key, the write is dropped without any error and _tRS is
            // not called.
            if (!this.__v_canSet("id")) {
                return;
            }
            // The old value is read before the assignment so _tRS receives both the previous and
            // the new id.
            val oldValue = this.__v_raw.id;
            this.__v_raw.id = value;
            _tRS(this.__v_raw, "id", oldValue, value);
        }
    override var name: String?
        get() {
            return _tRG(this.__v_raw, "name", this.__v_raw.name, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("name")) {
                return;
            }
            val oldValue = this.__v_raw.name;
            this.__v_raw.name = value;
            _tRS(this.__v_raw, "name", oldValue, value);
        }
    override var is_draw: Number?
        get() {
            return _tRG(this.__v_raw, "is_draw", this.__v_raw.is_draw, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("is_draw")) {
                return;
            }
            val oldValue = this.__v_raw.is_draw;
            this.__v_raw.is_draw = value;
            _tRS(this.__v_raw, "is_draw", oldValue, value);
        }
    override var status: String?
        get() {
            return _tRG(this.__v_raw, "status", this.__v_raw.status, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("status")) {
                return;
            }
            val oldValue = this.__v_raw.status;
            this.__v_raw.status = value;
            _tRS(this.__v_raw, "status", oldValue, value);
        }
}
