/*
 * Gives FunPlayItem reactive access by delegating every property to a wrapped raw item. Each
 * getter routes through _tRG with the readonly and shallow flags. Each setter first asks
 * __v_canSet, then stores the value on the raw item and reports the old and new values to _tRS.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

class FunPlayItemReactiveObject : FunPlayItem, IUTSReactive<FunPlayItem> {
    /**
     * The single source of truth for all accessors. Clones share it.
     */
    override var __v_raw: FunPlayItem;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean = false;
    /**
     * The superclass receives the raw values only because its constructor requires them. The
     * overridden accessors never read those inherited copies.
     */
    constructor(__v_raw: FunPlayItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.id, __v_raw.type, __v_raw.thumb, __v_raw.use, __v_raw.praise, __v_raw.is_praise) {
        this.__v_raw = __v_raw;
        this.__v_isReadonly = __v_isReadonly;
        this.__v_isShallow = __v_isShallow;
        this.__v_skip = __v_skip;
    }
    /**
     * Returns a new view with different flags over the same raw item, not a copy of the item.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): FunPlayItemReactiveObject {
        return FunPlayItemReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var id: Number
        get() {
            return _tRG(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow);
        }
        set(newValue) {
            if (!this.__v_canSet("id")) {
                return;
            }
            val oldValue = this.__v_raw.id;
            this.__v_raw.id = newValue;
            _tRS(this.__v_raw, "id", oldValue, newValue);
        }
    override var type: Number
        get() {
            return _tRG(this.__v_raw, "type", this.__v_raw.type, this.__v_isReadonly, this.__v_isShallow);
        }
        set(newValue) {
            if (!this.__v_canSet("type")) {
                return;
            }
            val oldValue = this.__v_raw.type;
            this.__v_raw.type = newValue;
            _tRS(this.__v_raw, "type", oldValue, newValue);
        }
    /**
     * Only assigning a whole new array goes through this setter and _tRS. Changing elements inside
     * the existing array does not call it.
     */
    override var thumb: UTSArray<String>
        get() {
            return _tRG(this.__v_raw, "thumb", this.__v_raw.thumb, this.__v_isReadonly, this.__v_isShallow);
        }
        set(newValue) {
            if (!this.__v_canSet("thumb")) {
                return;
            }
            val oldValue = this.__v_raw.thumb;
            this.__v_raw.thumb = newValue;
            _tRS(this.__v_raw, "thumb", oldValue, newValue);
        }
    override var use: Number
        get() {
            return _tRG(this.__v_raw, "use", this.__v_raw.use, this.__v_isReadonly, this.__v_isShallow);
        }
        set(newValue) {
            if (!this.__v_canSet("use")) {
                return;
            }
            val oldValue = this.__v_raw.use;
            this.__v_raw.use = newValue;
            _tRS(this.__v_raw, "use", oldValue, newValue);
        }
    override var praise: Number
        get() {
            return _tRG(this.__v_raw, "praise", this.__v_raw.praise, this.__v_isReadonly, this.__v_isShallow);
        }
        set(newValue) {
            if (!this.__v_canSet("praise")) {
                return;
            }
            val oldValue = this.__v_raw.praise;
            this.__v_raw.praise = newValue;
            _tRS(this.__v_raw, "praise", oldValue, newValue);
        }
    /**
     * Flipping is_praise from false to true captures false first, stores true on the raw item,
     * then calls _tRS with (raw, "is_praise", false, true). A refused key leaves it false.
     */
    override var is_praise: Boolean
        get() {
            return _tRG(this.__v_raw, "is_praise", this.__v_raw.is_praise, this.__v_isReadonly, this.__v_isShallow);
        }
        set(newValue) {
            if (!this.__v_canSet("is_praise")) {
                return;
            }
            val oldValue = this.__v_raw.is_praise;
            this.__v_raw.is_praise = newValue;
            _tRS(this.__v_raw, "is_praise", oldValue, newValue);
        }
}
