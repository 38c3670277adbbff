/*
 * Wraps an existing NewsInfo so that every property read and write goes to that underlying raw
 * object through the reactive helpers from io.dcloud.uniapp.vue. Each getter reads the field from
 * __v_raw and returns whatever _tRG yields for it, given the key and the readonly and shallow
 * flags. Each setter first asks __v_canSet, then writes into __v_raw and passes the key with the
 * old and new values to _tRS. Clones share the same raw object.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class NewsInfoReactiveObject : NewsInfo, IUTSReactive<NewsInfo> {
    /**
     * The object that every accessor below reads and writes; the wrapper is only a view over it,
     * so a change made directly on this NewsInfo shows up on the next read through any wrapper
     * built on it.
     */
    override var __v_raw: NewsInfo
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The superclass constructor takes every field, so the raw object's current values are passed
     * through; after that, the overriding accessors never touch inherited storage and always go to
     * __v_raw.
     */
    constructor(__v_raw: NewsInfo, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.id, __v_raw.category_id, __v_raw.title, __v_raw.image, __v_raw.content, __v_raw.view, __v_raw.collect_count, __v_raw.like_count, __v_raw.is_collect, __v_raw.is_like, __v_raw.prev_id, __v_raw.next_id, __v_raw.tts, ) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Returns a new wrapper over the same raw instance with the given flags, so a readonly clone
     * and a writable one share data: a write through the writable one is seen by reads through the
     * readonly one.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): NewsInfoReactiveObject {
        return NewsInfoReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: String
        get() {
            // Reads the raw value afresh on each access and hands it to _tRG with the key and both
            // flags; callers receive _tRG's result rather than the field directly.
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses the key, the assignment is dropped silently: no exception,
            // the raw field stays unchanged and _tRS is not called.
            if (!__v_canSet("id")) {
                return
            }
            // The old value must be captured before the write: changing id from "a1" to "b2" gives
            // _tRS the pair "a1", "b2", whereas reading it after the write would pass "b2" twice.
            val _old_id = __v_raw.id
            __v_raw.id = value
            // The key strings here and in the getter repeat the property name, and every property
            // below follows the same pattern, so renaming a property means updating both literals
            // to keep the keys consistent.
            _tRS(__v_raw, "id", _old_id, value)
        }
    override var category_id: String
        get() {
            return _tRG(__v_raw, "category_id", __v_raw.category_id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("category_id")) {
                return
            }
            val _old_category_id = __v_raw.category_id
            __v_raw.category_id = value
            _tRS(__v_raw, "category_id", _old_category_id, value)
        }
    override var title: String
        get() {
            return _tRG(__v_raw, "title", __v_raw.title, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("title")) {
                return
            }
            val _old_title = __v_raw.title
            __v_raw.title = value
            _tRS(__v_raw, "title", _old_title, value)
        }
    override var image: String
        get() {
            return _tRG(__v_raw, "image", __v_raw.image, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("image")) {
                return
            }
            val _old_image = __v_raw.image
            __v_raw.image = value
            _tRS(__v_raw, "image", _old_image, value)
        }
    override var content: String
        get() {
            return _tRG(__v_raw, "content", __v_raw.content, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("content")) {
                return
            }
            val _old_content = __v_raw.content
            __v_raw.content = value
            _tRS(__v_raw, "content", _old_content, value)
        }
    override var view: Number
        get() {
            return _tRG(__v_raw, "view", __v_raw.view, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("view")) {
                return
            }
            val _old_view = __v_raw.view
            __v_raw.view = value
            _tRS(__v_raw, "view", _old_view, value)
        }
    override var collect_count: Number
        get() {
            return _tRG(__v_raw, "collect_count", __v_raw.collect_count, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("collect_count")) {
                return
            }
            val _old_collect_count = __v_raw.collect_count
            __v_raw.collect_count = value
            _tRS(__v_raw, "collect_count", _old_collect_count, value)
        }
    override var like_count: Number
        get() {
            return _tRG(__v_raw, "like_count", __v_raw.like_count, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("like_count")) {
                return
            }
            val _old_like_count = __v_raw.like_count
            __v_raw.like_count = value
            _tRS(__v_raw, "like_count", _old_like_count, value)
        }
    override var is_collect: Number
        get() {
            return _tRG(__v_raw, "is_collect", __v_raw.is_collect, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("is_collect")) {
                return
            }
            val _old_is_collect = __v_raw.is_collect
            __v_raw.is_collect = value
            _tRS(__v_raw, "is_collect", _old_is_collect, value)
        }
    override var is_like: Number
        get() {
            return _tRG(__v_raw, "is_like", __v_raw.is_like, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("is_like")) {
                return
            }
            val _old_is_like = __v_raw.is_like
            __v_raw.is_like = value
            _tRS(__v_raw, "is_like", _old_is_like, value)
        }
    override var prev_id: String
        get() {
            return _tRG(__v_raw, "prev_id", __v_raw.prev_id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("prev_id")) {
                return
            }
            val _old_prev_id = __v_raw.prev_id
            __v_raw.prev_id = value
            _tRS(__v_raw, "prev_id", _old_prev_id, value)
        }
    override var next_id: String
        get() {
            return _tRG(__v_raw, "next_id", __v_raw.next_id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("next_id")) {
                return
            }
            val _old_next_id = __v_raw.next_id
            __v_raw.next_id = value
            _tRS(__v_raw, "next_id", _old_next_id, value)
        }
    override var tts: String
        get() {
            return _tRG(__v_raw, "tts", __v_raw.tts, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("tts")) {
                return
            }
            val _old_tts = __v_raw.tts
            __v_raw.tts = value
            _tRS(__v_raw, "tts", _old_tts, value)
        }
}
