/*
 * Wraps a CountDown so every read and write of its four fields goes to the raw object rather than
 * to the wrapper's own copies. Reads hand the raw value and the readonly and shallow flags to
 * _tRG. Writes are first checked with __v_canSet, then applied to the raw object, then reported to
 * _tRS with the old and new values. A clone shares the same raw object and differs only in its
 * flags.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

internal class CountDownReactiveObject : CountDown, IUTSReactive<CountDown> {
    /**
     * The super call copies the raw values only to satisfy CountDown's constructor; the overridden
     * properties below never read those copies.
     */
    constructor(__v_raw: CountDown, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.days, __v_raw.hours, __v_raw.minute, __v_raw.seconds){
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override var __v_raw: CountDown
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * Both supertypes supply toJSON, toLog and toLogV2Simple, so each must be overridden here;
     * these pick the IUTSReactive versions.
     */
    override fun toJSON(): Any? {
        return super<IUTSReactive>.toJSON()
    }
    override fun toLog(): Any? {
        return super<IUTSReactive>.toLog()
    }
    override fun toLogV2Simple(): Any? {
        return super<IUTSReactive>.toLogV2Simple()
    }
    /**
     * The new wrapper points at the same __v_raw, so a write through either wrapper changes the
     * same CountDown.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): CountDownReactiveObject {
        return CountDownReactiveObject(
            __v_raw,
            __v_isReadonly,
            __v_isShallow,
            __v_skip
        )
    }
    override var days: Number
        get() {
            return _tRG(__v_raw, "days", __v_raw.days, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // A refused set returns silently: the raw field keeps its value and _tRS is not
            // called.
            if (!__v_canSet("days")) {
                return
            }
            // The old value is read before the write so that _tRS gets both; for example, days
            // going from 3 to 2 is reported as before 3, new 2.
            val beforeValue = __v_raw.days
            __v_raw.days = value
            _tRS(__v_raw, "days", beforeValue, value)
        }
    override var hours: Number
        get() {
            return _tRG(__v_raw, "hours", __v_raw.hours, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("hours")) {
                return
            }
            val beforeValue = __v_raw.hours
            __v_raw.hours = value
            _tRS(__v_raw, "hours", beforeValue, value)
        }
    override var minute: Number
        get() {
            return _tRG(__v_raw, "minute", __v_raw.minute, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("minute")) {
                return
            }
            val beforeValue = __v_raw.minute
            __v_raw.minute = value
            _tRS(__v_raw, "minute", beforeValue, value)
        }
    override var seconds: Number
        get() {
            return _tRG(__v_raw, "seconds", __v_raw.seconds, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("seconds")) {
                return
            }
            val beforeValue = __v_raw.seconds
            __v_raw.seconds = value
            _tRS(__v_raw, "seconds", beforeValue, value)
        }
}
