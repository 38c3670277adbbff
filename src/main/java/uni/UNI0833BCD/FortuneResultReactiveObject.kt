/*
 * Gives FortuneResult a reactive view. ancient_sign, modern_sign and sign_type are read through
 * _tRG with the readonly and shallow flags. They are written only after __v_canSet allows it, and
 * the previous and new values then go to _tRS. The wrapper keeps no field values of its own; it
 * forwards to __v_raw, which it shares with any clone made by __v_clone.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class FortuneResultReactiveObject(__v_raw: FortuneResult, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): FortuneResult(__v_raw.ancient_sign, __v_raw.modern_sign, __v_raw.sign_type), IUTSReactive<FortuneResult> {
    override var __v_raw: FortuneResult = __v_raw;
    override var __v_isReadonly: Boolean = __v_isReadonly;
    override var __v_isShallow: Boolean = __v_isShallow;
    override var __v_skip: Boolean = __v_skip;
    override fun toJSON(): Any? {
        return super<IUTSReactive>.toJSON()
    }
    override fun toLog(): Any? {
        return super<IUTSReactive>.toLog()
    }
    override fun toLogV2Simple(): Any? {
        return super<IUTSReactive>.toLogV2Simple()
    }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): FortuneResultReactiveObject {
        // Passes this.__v_raw through unchanged, so the new wrapper and this one read and write
        // the same FortuneResult.
        return FortuneResultReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var ancient_sign: String
        get() {
            return _tRG(__v_raw, "ancient_sign", this.__v_raw.ancient_sign, __v_isReadonly, __v_isShallow) as String
        }
        set(value) {
            // A refused set returns before touching __v_raw or calling _tRS.
            if (!__v_canSet("ancient_sign")) {
                return
            }
            var niw = value
            val old = this.__v_raw.ancient_sign
            this.__v_raw.ancient_sign = niw
            _tRS(__v_raw, "ancient_sign", old, niw)
        }
    override var modern_sign: String
        get() {
            return _tRG(__v_raw, "modern_sign", this.__v_raw.modern_sign, __v_isReadonly, __v_isShallow) as String
        }
        set(value) {
            if (!__v_canSet("modern_sign")) {
                return
            }
            var niw = value
            val old = this.__v_raw.modern_sign
            this.__v_raw.modern_sign = niw
            _tRS(__v_raw, "modern_sign", old, niw)
        }
    override var sign_type: Number
        get() {
            // sign_type is a Number, so the _tRG result is cast to Number; any other type throws
            // ClassCastException.
            return _tRG(__v_raw, "sign_type", this.__v_raw.sign_type, __v_isReadonly, __v_isShallow) as Number
        }
        set(value) {
            if (!__v_canSet("sign_type")) {
                return
            }
            var niw = value
            // Capturing old before assigning keeps the value from before the write, e.g. old 1 and
            // new 2, for the _tRS call.
            val old = this.__v_raw.sign_type
            this.__v_raw.sign_type = niw
            _tRS(__v_raw, "sign_type", old, niw)
        }
}
