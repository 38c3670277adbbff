/*
 * Wraps a play_info_videoEn as a reactive proxy whose accessors all forward to the raw object in
 * __v_raw, not to the fields this subclass inherits. Reads return what _tRG gives for the key, the
 * raw value and the readonly and shallow flags. Writes first ask __v_canSet, then change the raw
 * object, then report the old and new values to _tRS. The creating object and every clone share
 * one raw instance, so a change made through any of them is seen by all.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The superclass constructor gets values copied from the raw object only to fill its required
 * parameters; the overridden accessors below never read those inherited copies.
 */
class play_info_videoEnReactiveObject(
    override var __v_raw: play_info_videoEn,
    override var __v_isReadonly: Boolean,
    override var __v_isShallow: Boolean,
    override var __v_skip: Boolean
) : play_info_videoEn(__v_raw.id, __v_raw.title, __v_raw.sort, __v_raw.url, __v_raw.thumb, __v_raw.time_len, __v_raw.is_unlock, __v_raw.video_id, __v_raw.tcplayer_sign, __v_raw.tcplayer_file_id, __v_raw.tcplayer_app_id, __v_raw.expire_time), IUTSReactive<play_info_videoEn> {
    /**
     * Builds another proxy over the same raw object with different flags, such as a readonly view,
     * without copying any field.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): play_info_videoEnReactiveObject {
        return play_info_videoEnReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }

    override var id: Number
        get() {
            // The caller gets whatever _tRG returns for the key, the raw value and both flags, not
            // the raw field directly; the other twelve getters follow the same pattern.
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet rejects the key, the write is dropped without an exception: the raw
            // object keeps its value and _tRS is never called.
            if (!__v_canSet("id")) {
                return
            }
            // The old value must be read before the assignment; read afterwards, setting id from 5
            // to 3 would send 3 to _tRS as both old and new.
            val id = __v_raw.id
            __v_raw.id = value
            // Reporting happens only after the raw field holds the new value, and the key string
            // matches the property name, as in every setter here.
            _tRS(__v_raw, "id", id, value)
        }
    override var title: String
        get() {
            return _tRG(__v_raw, "title", __v_raw.title, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("title")) {
                return
            }
            val title = __v_raw.title
            __v_raw.title = value
            _tRS(__v_raw, "title", title, value)
        }
    override var sort: Number
        get() {
            return _tRG(__v_raw, "sort", __v_raw.sort, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("sort")) {
                return
            }
            val sort = __v_raw.sort
            __v_raw.sort = value
            _tRS(__v_raw, "sort", sort, value)
        }
    override var url: String
        get() {
            return _tRG(__v_raw, "url", __v_raw.url, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("url")) {
                return
            }
            val url = __v_raw.url
            __v_raw.url = value
            _tRS(__v_raw, "url", url, value)
        }
    override var thumb: String
        get() {
            return _tRG(__v_raw, "thumb", __v_raw.thumb, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("thumb")) {
                return
            }
            val thumb = __v_raw.thumb
            __v_raw.thumb = value
            _tRS(__v_raw, "thumb", thumb, value)
        }
    override var time_len: Number
        get() {
            return _tRG(__v_raw, "time_len", __v_raw.time_len, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("time_len")) {
                return
            }
            val time_len = __v_raw.time_len
            __v_raw.time_len = value
            _tRS(__v_raw, "time_len", time_len, value)
        }
    override var is_unlock: Number?
        get() {
            // Nullable fields such as is_unlock take the same path; a null raw value is handed to
            // _tRG and _tRS like any other.
            return _tRG(__v_raw, "is_unlock", __v_raw.is_unlock, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("is_unlock")) {
                return
            }
            val is_unlock = __v_raw.is_unlock
            __v_raw.is_unlock = value
            _tRS(__v_raw, "is_unlock", is_unlock, value)
        }
    override var video_id: String?
        get() {
            return _tRG(__v_raw, "video_id", __v_raw.video_id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("video_id")) {
                return
            }
            val video_id = __v_raw.video_id
            __v_raw.video_id = value
            _tRS(__v_raw, "video_id", video_id, value)
        }
    override var tcplayer_sign: String?
        get() {
            return _tRG(__v_raw, "tcplayer_sign", __v_raw.tcplayer_sign, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("tcplayer_sign")) {
                return
            }
            val tcplayer_sign = __v_raw.tcplayer_sign
            __v_raw.tcplayer_sign = value
            _tRS(__v_raw, "tcplayer_sign", tcplayer_sign, value)
        }
    override var tcplayer_file_id: String?
        get() {
            return _tRG(__v_raw, "tcplayer_file_id", __v_raw.tcplayer_file_id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("tcplayer_file_id")) {
                return
            }
            val tcplayer_file_id = __v_raw.tcplayer_file_id
            __v_raw.tcplayer_file_id = value
            _tRS(__v_raw, "tcplayer_file_id", tcplayer_file_id, value)
        }
    override var tcplayer_app_id: String?
        get() {
            return _tRG(__v_raw, "tcplayer_app_id", __v_raw.tcplayer_app_id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("tcplayer_app_id")) {
                return
            }
            val tcplayer_app_id = __v_raw.tcplayer_app_id
            __v_raw.tcplayer_app_id = value
            _tRS(__v_raw, "tcplayer_app_id", tcplayer_app_id, value)
        }
    override var expire_time: String?
        get() {
            return _tRG(__v_raw, "expire_time", __v_raw.expire_time, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("expire_time")) {
                return
            }
            val expire_time = __v_raw.expire_time
            __v_raw.expire_time = value
            _tRS(__v_raw, "expire_time", expire_time, value)
        }
    /**
     * vid reads and writes __v_raw.vid directly, so its value never depends on what the superclass
     * constructor received.
     */
    override var vid: String?
        get() {
            return _tRG(__v_raw, "vid", __v_raw.vid, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("vid")) {
                return
            }
            val vid = __v_raw.vid
            __v_raw.vid = value
            _tRS(__v_raw, "vid", vid, value)
        }

}
