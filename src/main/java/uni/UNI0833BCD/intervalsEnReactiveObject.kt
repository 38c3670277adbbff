/*
 * Wraps an intervalsEn so that reads and writes of s and e pass through the reactive helpers.
 * Getters hand the raw value and the readonly and shallow flags to _tRG, and setters store into
 * the raw object before passing the old and new values to _tRS. __v_clone builds a new wrapper
 * over the same raw object with different flags.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

@Suppress("USELESS_CAST", "UNUSED_PARAMETER", "UNUSED_ANONYMOUS_PARAMETER", "UNCHECKED_CAST", "NAME_SHADOWING")
class intervalsEnReactiveObject : intervalsEn, IUTSReactive<intervalsEn> {
    override var __v_raw: intervalsEn
    override var __v_isReadonly: Boolean = false
    override var __v_isShallow: Boolean = false
    override var __v_skip: Boolean = false

    /**
     * The overridden s and e below always go through __v_raw, so the values given to super are
     * never read here.
     */
    constructor(__v_raw: intervalsEn, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.s, __v_raw.e) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    open override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): intervalsEnReactiveObject {
        return intervalsEnReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var s: Number
        get() {
            return _tRG(__v_raw, "s", __v_raw.s, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses, the write is dropped silently: the raw value is unchanged
            // and _tRS is not called.
            if (!__v_canSet("s")) {
                return
            }
            // The old value is read before the assignment, so setting s from 3 to 5 reports 3 and
            // 5.
            val _oldValue = __v_raw.s
            val _newValue = value
            __v_raw.s = _newValue
            _tRS(__v_raw, "s", _oldValue, _newValue)
        }
    override var e: Number
        get() {
            return _tRG(__v_raw, "e", __v_raw.e, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("e")) {
                return
            }
            val _oldValue = __v_raw.e
            val _newValue = value
            __v_raw.e = _newValue
            _tRS(__v_raw, "e", _oldValue, _newValue)
        }
}
