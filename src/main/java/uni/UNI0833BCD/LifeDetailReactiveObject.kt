/*
 * Wraps a LifeDetail so that field reads and writes go through the uni-app reactivity helpers
 * rather than through the wrapper's own inherited storage. The constructor copies the raw object's
 * current values into the base class and keeps a reference to the object in __v_raw. Each
 * overridden getter then reads from __v_raw and passes the value through _tRG. Each setter first
 * asks __v_canSet, then writes to __v_raw and reports the old and new values to _tRS. __v_clone
 * builds another wrapper over the same raw object, so every wrapper of one LifeDetail sees the
 * writes made through the others.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
class LifeDetailReactiveObject : LifeDetail, IUTSReactive<LifeDetail> {
    /**
     * The underlying LifeDetail that every property accessor below reads and writes, instead of
     * the fields filled in by the base constructor call.
     */
    override var __v_raw: LifeDetail
    /**
     * The accessors in this class only forward this flag to _tRG on each read, together with
     * __v_isShallow; nothing here branches on either flag directly.
     */
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    /**
     * Stored and carried into clones; no accessor in this class reads it.
     */
    override var __v_skip: Boolean
    /**
     * The super call makes a one-time copy of all sixteen raw fields into the base LifeDetail.
     * Those inherited values are only as current as construction time, because the overridden
     * properties below never read them.
     */
    constructor(__v_raw: LifeDetail, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(id = __v_raw.id, category_id = __v_raw.category_id, title = __v_raw.title, thumb = __v_raw.thumb, content = __v_raw.content, author_avatar = __v_raw.author_avatar, author = __v_raw.author, view = __v_raw.view, collect_count = __v_raw.collect_count, like_count = __v_raw.like_count, is_collect = __v_raw.is_collect, is_like = __v_raw.is_like, can_delete = __v_raw.can_delete, prev_id = __v_raw.prev_id, next_id = __v_raw.next_id, tts = __v_raw.tts) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Reuses the same __v_raw instead of copying it, so a readonly clone and a writable wrapper of
     * one object share state; only the three flags differ.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): LifeDetailReactiveObject {
        return LifeDetailReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    /**
     * The getter pattern used by every property: pass the raw object, the key name, the current
     * raw value and the readonly and shallow flags to _tRG, then cast the result back to the
     * declared type. A result of another type would make the Kotlin cast throw ClassCastException.
     */
    override var id: String
        get() = _tRG(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow) as String
        set(value) {
            // When __v_canSet refuses the key, the assignment is dropped silently: no exception is
            // thrown, the raw value stays as it was, and _tRS is not called.
            if (!__v_canSet("id")) {
                return
            }
            // The old value must be read before the write below, or _tRS would receive the new
            // value twice. Example: setting title from "A" to "B" reports oldValue "A" and value
            // "B".
            var oldValue = this.__v_raw.id
            this.__v_raw.id = value
            // This runs after the raw field already holds the new value, so any code that runs
            // from _tRS and reads __v_raw sees "B" in the example above.
            _tRS(this.__v_raw, "id", oldValue, value)
        }
    override var category_id: String
        get() = _tRG(this.__v_raw, "category_id", this.__v_raw.category_id, this.__v_isReadonly, this.__v_isShallow) as String
        set(value) {
            if (!__v_canSet("category_id")) {
                return
            }
            var oldValue = this.__v_raw.category_id
            this.__v_raw.category_id = value
            _tRS(this.__v_raw, "category_id", oldValue, value)
        }
    override var title: String
        get() = _tRG(this.__v_raw, "title", this.__v_raw.title, this.__v_isReadonly, this.__v_isShallow) as String
        set(value) {
            if (!__v_canSet("title")) {
                return
            }
            var oldValue = this.__v_raw.title
            this.__v_raw.title = value
            _tRS(this.__v_raw, "title", oldValue, value)
        }
    override var thumb: String
        get() = _tRG(this.__v_raw, "thumb", this.__v_raw.thumb, this.__v_isReadonly, this.__v_isShallow) as String
        set(value) {
            if (!__v_canSet("thumb")) {
                return
            }
            var oldValue = this.__v_raw.thumb
            this.__v_raw.thumb = value
            _tRS(this.__v_raw, "thumb", oldValue, value)
        }
    override var content: String
        get() = _tRG(this.__v_raw, "content", this.__v_raw.content, this.__v_isReadonly, this.__v_isShallow) as String
        set(value) {
            if (!__v_canSet("content")) {
                return
            }
            var oldValue = this.__v_raw.content
            this.__v_raw.content = value
            _tRS(this.__v_raw, "content", oldValue, value)
        }
    override var author_avatar: String
        get() = _tRG(this.__v_raw, "author_avatar", this.__v_raw.author_avatar, this.__v_isReadonly, this.__v_isShallow) as String
        set(value) {
            if (!__v_canSet("author_avatar")) {
                return
            }
            var oldValue = this.__v_raw.author_avatar
            this.__v_raw.author_avatar = value
            _tRS(this.__v_raw, "author_avatar", oldValue, value)
        }
    override var author: String
        get() = _tRG(this.__v_raw, "author", this.__v_raw.author, this.__v_isReadonly, this.__v_isShallow) as String
        set(value) {
            if (!__v_canSet("author")) {
                return
            }
            var oldValue = this.__v_raw.author
            this.__v_raw.author = value
            _tRS(this.__v_raw, "author", oldValue, value)
        }
    /**
     * The Number-typed fields from view through is_like follow the same pattern, with the cast
     * made to Number, so any numeric subtype that _tRG returns passes the cast.
     */
    override var view: Number
        get() = _tRG(this.__v_raw, "view", this.__v_raw.view, this.__v_isReadonly, this.__v_isShallow) as Number
        set(value) {
            if (!__v_canSet("view")) {
                return
            }
            var oldValue = this.__v_raw.view
            this.__v_raw.view = value
            _tRS(this.__v_raw, "view", oldValue, value)
        }
    override var collect_count: Number
        get() = _tRG(this.__v_raw, "collect_count", this.__v_raw.collect_count, this.__v_isReadonly, this.__v_isShallow) as Number
        set(value) {
            if (!__v_canSet("collect_count")) {
                return
            }
            var oldValue = this.__v_raw.collect_count
            this.__v_raw.collect_count = value
            _tRS(this.__v_raw, "collect_count", oldValue, value)
        }
    override var like_count: Number
        get() = _tRG(this.__v_raw, "like_count", this.__v_raw.like_count, this.__v_isReadonly, this.__v_isShallow) as Number
        set(value) {
            if (!__v_canSet("like_count")) {
                return
            }
            var oldValue = this.__v_raw.like_count
            this.__v_raw.like_count = value
            _tRS(this.__v_raw, "like_count", oldValue, value)
        }
    override var is_collect: Number
        get() = _tRG(this.__v_raw, "is_collect", this.__v_raw.is_collect, this.__v_isReadonly, this.__v_isShallow) as Number
        set(value) {
            if (!__v_canSet("is_collect")) {
                return
            }
            var oldValue = this.__v_raw.is_collect
            this.__v_raw.is_collect = value
            _tRS(this.__v_raw, "is_collect", oldValue, value)
        }
    override var is_like: Number
        get() = _tRG(this.__v_raw, "is_like", this.__v_raw.is_like, this.__v_isReadonly, this.__v_isShallow) as Number
        set(value) {
            if (!__v_canSet("is_like")) {
                return
            }
            var oldValue = this.__v_raw.is_like
            this.__v_raw.is_like = value
            _tRS(this.__v_raw, "is_like", oldValue, value)
        }
    /**
     * This is the only Boolean field, so its getter is the one that casts the _tRG result to
     * Boolean.
     */
    override var can_delete: Boolean
        get() = _tRG(this.__v_raw, "can_delete", this.__v_raw.can_delete, this.__v_isReadonly, this.__v_isShallow) as Boolean
        set(value) {
            if (!__v_canSet("can_delete")) {
                return
            }
            var oldValue = this.__v_raw.can_delete
            this.__v_raw.can_delete = value
            _tRS(this.__v_raw, "can_delete", oldValue, value)
        }
    override var prev_id: String
        get() = _tRG(this.__v_raw, "prev_id", this.__v_raw.prev_id, this.__v_isReadonly, this.__v_isShallow) as String
        set(value) {
            if (!__v_canSet("prev_id")) {
                return
            }
            var oldValue = this.__v_raw.prev_id
            this.__v_raw.prev_id = value
            _tRS(this.__v_raw, "prev_id", oldValue, value)
        }
    override var next_id: String
        get() = _tRG(this.__v_raw, "next_id", this.__v_raw.next_id, this.__v_isReadonly, this.__v_isShallow) as String
        set(value) {
            if (!__v_canSet("next_id")) {
                return
            }
            var oldValue = this.__v_raw.next_id
            this.__v_raw.next_id = value
            _tRS(this.__v_raw, "next_id", oldValue, value)
        }
    override var tts: String
        get() = _tRG(this.__v_raw, "tts", this.__v_raw.tts, this.__v_isReadonly, this.__v_isShallow) as String
        set(value) {
            if (!__v_canSet("tts")) {
                return
            }
            var oldValue = this.__v_raw.tts
            this.__v_raw.tts = value
            _tRS(this.__v_raw, "tts", oldValue, value)
        }
}
