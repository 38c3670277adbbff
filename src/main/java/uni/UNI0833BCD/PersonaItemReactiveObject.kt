/*
 * Wraps a PersonaItem so that each of its seven properties is read and written through the wrapped
 * object, __v_raw, rather than through the inherited state. Getters pass the raw object, the
 * property key, its current value and the read-only and shallow flags to _tRG, and return what it
 * gives back. Setters first ask __v_canSet, then write the raw field and pass the key with the old
 * and new values to _tRS. Wrappers made by __v_clone share one raw item, so a write through any of
 * them is seen by all of them.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class PersonaItemReactiveObject : PersonaItem, IUTSReactive<PersonaItem> {
    /**
     * The raw item's current field values are passed up to the superclass constructor, and the
     * flags are stored only after that call returns.
     */
    constructor(__v_raw: PersonaItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.id, __v_raw.img_url, __v_raw.nike_name, __v_raw.intro, __v_raw.use, __v_raw.session_id, __v_raw.is_last_chat) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override var __v_raw: PersonaItem
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * Returns a new wrapper over the same __v_raw with the given flags; the raw item is shared,
     * not duplicated.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): PersonaItemReactiveObject {
        return PersonaItemReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: Number
        get() {
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet rejects the key, the setter returns silently: the raw field stays
            // unchanged and _tRS is not called.
            if (!__v_canSet("id")) {
                return
            }
            // The previous value must be read before the write below, otherwise _tRS would receive
            // the new value twice.
            val id = __v_raw.id
            __v_raw.id = value
            _tRS(__v_raw, "id", id, value)
        }
    override var img_url: String
        get() {
            return _tRG(__v_raw, "img_url", __v_raw.img_url, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("img_url")) {
                return
            }
            val img_url = __v_raw.img_url
            __v_raw.img_url = value
            _tRS(__v_raw, "img_url", img_url, value)
        }
    override var nike_name: String
        get() {
            return _tRG(__v_raw, "nike_name", __v_raw.nike_name, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("nike_name")) {
                return
            }
            val nike_name = __v_raw.nike_name
            __v_raw.nike_name = value
            _tRS(__v_raw, "nike_name", nike_name, value)
        }
    override var intro: String
        get() {
            return _tRG(__v_raw, "intro", __v_raw.intro, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("intro")) {
                return
            }
            val intro = __v_raw.intro
            __v_raw.intro = value
            _tRS(__v_raw, "intro", intro, value)
        }
    override var use: Number
        get() {
            return _tRG(__v_raw, "use", __v_raw.use, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("use")) {
                return
            }
            val use = __v_raw.use
            __v_raw.use = value
            _tRS(__v_raw, "use", use, value)
        }
    override var session_id: String
        get() {
            return _tRG(__v_raw, "session_id", __v_raw.session_id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("session_id")) {
                return
            }
            val session_id = __v_raw.session_id
            __v_raw.session_id = value
            _tRS(__v_raw, "session_id", session_id, value)
        }
    override var is_last_chat: Number
        get() {
            return _tRG(__v_raw, "is_last_chat", __v_raw.is_last_chat, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("is_last_chat")) {
                return
            }
            val is_last_chat = __v_raw.is_last_chat
            __v_raw.is_last_chat = value
            _tRS(__v_raw, "is_last_chat", is_last_chat, value)
        }
}
