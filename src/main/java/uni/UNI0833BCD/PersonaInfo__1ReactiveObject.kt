/*
 * Mirrors the PersonaInfo proxy for the separate PersonaInfo__1 type: field accessors delegate to
 * the wrapped raw instance. Getters go through _tRG with the readonly and shallow flags. Setters
 * go through __v_canSet, then a direct write to the raw field, then _tRS with the previous and new
 * values. When __v_canSet returns false the setter returns early, so nothing is written and _tRS
 * is not called.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

internal class PersonaInfo__1ReactiveObject (
    __v_raw: PersonaInfo__1,
    __v_isReadonly: Boolean,
    __v_isShallow: Boolean,
    __v_skip: Boolean
):PersonaInfo__1(__v_raw.nike_name, __v_raw.img_url, __v_raw.intro, __v_raw.use), IUTSReactive<PersonaInfo__1> {
    /**
     * These four overrides are assigned in init from the constructor arguments; __v_raw is the
     * object all reads and writes below actually target.
     */
    override var __v_raw: PersonaInfo__1
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): PersonaInfo__1ReactiveObject {
        // The new proxy reuses __v_raw rather than copying it, so clones with other flags stay
        // tied to the same data.
        return PersonaInfo__1ReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var nike_name: String
        get() {
            return _tRG(__v_raw, "nike_name", __v_raw.nike_name, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("nike_name")) {
                return
            }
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
            // Saving the previous use value before the assignment is what gives _tRS the value
            // being replaced.
            val oldValue = __v_raw.use
            __v_raw.use = value
            _tRS(__v_raw, "use", oldValue, value);
        }
}
