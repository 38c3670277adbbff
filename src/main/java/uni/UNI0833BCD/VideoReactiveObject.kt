/*
 * Wraps a Video so its four properties, id, url, sort and is_unlock, are read through _tRG and
 * written through _tRS on the raw Video. Reads and writes never use the wrapper's own inherited
 * fields; the raw object holds the state, which any clone made by __v_clone shares. A setter does
 * nothing at all when __v_canSet rejects its key.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class VideoReactiveObject : Video, IUTSReactive<Video> {
    override var __v_raw: Video
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The raw Video's current values are passed to super only to satisfy its constructor; the
     * overrides below ignore them.
     */
    constructor(__v_raw: Video, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.id, __v_raw.url, __v_raw.sort, __v_raw.is_unlock) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): VideoReactiveObject {
        // The clone keeps the same raw Video and changes only the three flags.
        return VideoReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: String
        get() {
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // A refused write leaves the raw id unchanged and makes no _tRS call.
            if (!__v_canSet("id")) {
                return
            }
            // Captured before the assignment so _tRS gets the previous id alongside the new one.
            val old_value = __v_raw.id
            __v_raw.id = value
            _tRS(__v_raw, "id", old_value, value)
        }
    override var url: String
        get() {
            return _tRG(__v_raw, "url", __v_raw.url, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("url")) {
                return
            }
            val old_value = __v_raw.url
            __v_raw.url = value
            _tRS(__v_raw, "url", old_value, value)
        }
    override var sort: String
        get() {
            return _tRG(__v_raw, "sort", __v_raw.sort, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("sort")) {
                return
            }
            val old_value = __v_raw.sort
            __v_raw.sort = value
            _tRS(__v_raw, "sort", old_value, value)
        }
    override var is_unlock: Number
        get() {
            // is_unlock is typed as Number, so the getter returns whatever _tRG yields for it as a
            // Number.
            return _tRG(__v_raw, "is_unlock", __v_raw.is_unlock, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("is_unlock")) {
                return
            }
            val old_value = __v_raw.is_unlock
            __v_raw.is_unlock = value
            _tRS(__v_raw, "is_unlock", old_value, value)
        }
}
