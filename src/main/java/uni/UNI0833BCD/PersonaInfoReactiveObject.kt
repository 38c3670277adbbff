/*
 * Proxies a PersonaInfo by forwarding nike_name, img_url, intro and use to the wrapped raw
 * instance. Each getter hands the raw value plus the readonly and shallow flags to _tRG. Each
 * setter asks __v_canSet first and drops the write silently on refusal. Otherwise it stores the
 * value on the raw object and reports the old and new values to _tRS.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * Values given to the PersonaInfo constructor are only a starting copy; the overriding accessors
 * below bypass them and go through __v_raw.
 */
internal class PersonaInfoReactiveObject (
    __v_raw: PersonaInfo,
    __v_isReadonly: Boolean,
    __v_isShallow: Boolean,
    __v_skip: Boolean
):PersonaInfo(__v_raw.nike_name, __v_raw.img_url, __v_raw.intro, __v_raw.use), IUTSReactive<PersonaInfo> {
    override var __v_raw: PersonaInfo
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): PersonaInfoReactiveObject {
        // A clone differs only in flags: it wraps the same raw PersonaInfo, so a change through
        // one proxy is visible through the other.
        return PersonaInfoReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var nike_name: String
        get() {
            return _tRG(__v_raw, "nike_name", __v_raw.nike_name, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("nike_name")) {
                return
            }
            // Reading the old value first matters, because after the assignment the raw field
            // already holds the new value.
            val oldValue = __v_raw.nike_name
            __v_raw.nike_name = value
            _tRS(__v_raw, "nike_name", oldValue, value);
        }
    override var img_url: String
        get() {
            return _tRG(__v_raw, "img_url", __v_raw.img_url, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("img_url")) {
                return
            }
            val oldValue = __v_raw.img_url
            __v_raw.img_url = value
            _tRS(__v_raw, "img_url", oldValue, value);
        }
    override var intro: String
        get() {
            return _tRG(__v_raw, "intro", __v_raw.intro, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("intro")) {
                return
            }
            val oldValue = __v_raw.intro
            __v_raw.intro = value
            _tRS(__v_raw, "intro", oldValue, value);
        }
    override var use: Number
        get() {
            return _tRG(__v_raw, "use", __v_raw.use, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("use")) {
                return
            }
            val oldValue = __v_raw.use
            __v_raw.use = value
            _tRS(__v_raw, "use", oldValue, value);
        }
}
