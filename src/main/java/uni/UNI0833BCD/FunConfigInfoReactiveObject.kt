/*
 * Gives FunConfigInfo a reactive view. Reads of avatar, name, desc and use hand the raw object,
 * the key, the current raw value and the readonly and shallow flags to _tRG, and the result is
 * cast back to the field's type. Writes are gated by __v_canSet, go straight to __v_raw, and then
 * report the old and new values to _tRS. The values passed to the superclass constructor are never
 * read by these accessors.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class FunConfigInfoReactiveObject(__v_raw: FunConfigInfo, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): FunConfigInfo(__v_raw.avatar, __v_raw.name, __v_raw.desc, __v_raw.use), IUTSReactive<FunConfigInfo> {
    override var __v_raw: FunConfigInfo = __v_raw;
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
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): FunConfigInfoReactiveObject {
        // The clone shares this.__v_raw and changes only the three flags, so both wrappers affect
        // one FunConfigInfo.
        return FunConfigInfoReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var avatar: String
        get() {
            // A non-String result from _tRG makes this cast throw ClassCastException.
            return _tRG(__v_raw, "avatar", this.__v_raw.avatar, __v_isReadonly, __v_isShallow) as String
        }
        set(value) {
            if (!__v_canSet("avatar")) {
                return
            }
            var niw = value
            val old = this.__v_raw.avatar
            this.__v_raw.avatar = niw
            _tRS(__v_raw, "avatar", old, niw)
        }
    override var name: String
        get() {
            return _tRG(__v_raw, "name", this.__v_raw.name, __v_isReadonly, __v_isShallow) as String
        }
        set(value) {
            // If __v_canSet returns false, the new name is discarded without any error and _tRS is
            // not called.
            if (!__v_canSet("name")) {
                return
            }
            var niw = value
            val old = this.__v_raw.name
            this.__v_raw.name = niw
            _tRS(__v_raw, "name", old, niw)
        }
    override var desc: String
        get() {
            return _tRG(__v_raw, "desc", this.__v_raw.desc, __v_isReadonly, __v_isShallow) as String
        }
        set(value) {
            if (!__v_canSet("desc")) {
                return
            }
            var niw = value
            val old = this.__v_raw.desc
            this.__v_raw.desc = niw
            _tRS(__v_raw, "desc", old, niw)
        }
    override var use: Number
        get() {
            // use is a Number, so the cast here is to Number rather than String.
            return _tRG(__v_raw, "use", this.__v_raw.use, __v_isReadonly, __v_isShallow) as Number
        }
        set(value) {
            if (!__v_canSet("use")) {
                return
            }
            var niw = value
            // old is read before the assignment so that _tRS gets the value from before the write,
            // e.g. old 3 and new 4.
            val old = this.__v_raw.use
            this.__v_raw.use = niw
            _tRS(__v_raw, "use", old, niw)
        }
}
