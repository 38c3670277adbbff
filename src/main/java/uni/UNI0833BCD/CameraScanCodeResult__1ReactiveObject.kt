/*
 * Wraps a CameraScanCodeResult__1 so that reads of scanType and result go through _tRG with the
 * wrapper's readonly and shallow flags. Writes must first pass a __v_canSet check, then update the
 * raw object and report the old and new values to _tRS. The wrapper keeps the raw object in
 * __v_raw, and __v_clone makes another wrapper over that same object with new flags.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class CameraScanCodeResult__1ReactiveObject : CameraScanCodeResult__1, IUTSReactive<CameraScanCodeResult__1> {
    override var __v_raw: CameraScanCodeResult__1;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    /**
     * Both fields are copied into the base class only at construction; the overrides below ignore
     * those copies and read and write __v_raw.
     */
    constructor(__v_raw: CameraScanCodeResult__1, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(scanType = __v_raw.scanType, result = __v_raw.result) {
        this.__v_raw = __v_raw;
        this.__v_isReadonly = __v_isReadonly;
        this.__v_isShallow = __v_isShallow;
        this.__v_skip = __v_skip;
    }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): CameraScanCodeResult__1ReactiveObject {
        return CameraScanCodeResult__1ReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var scanType: String?
        get() {
            return _tRG(__v_raw, "scanType", __v_raw.scanType, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            val __v_canSet = __v_canSet("scanType");
            if (!__v_canSet) {
                return;
            }
            // Read before the assignment, so _tRS gets the value from before the write instead of
            // the new value twice.
            val oldValue = __v_raw.scanType;
            __v_raw.scanType = value;
            _tRS(__v_raw, "scanType", oldValue, value);
        }
    override var result: String?
        get() {
            return _tRG(__v_raw, "result", __v_raw.result, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            val __v_canSet = __v_canSet("result");
            if (!__v_canSet) {
                return;
            }
            val oldValue = __v_raw.result;
            __v_raw.result = value;
            _tRS(__v_raw, "result", oldValue, value);
        }
}
