/*
 * Wraps a play_infoEn so that reads and writes of its sixteen properties go to a raw play_infoEn
 * and pass through the uni-app reactive helpers. The constructor stores the raw object and three
 * flags, and the readonly and shallow flags are passed to _tRG on each read. Each getter returns
 * what _tRG gives for the raw object, the key and the raw value. Each setter checks __v_canSet,
 * records the old raw value, writes the new one and reports old and new to _tRS. No property state
 * is kept outside __v_raw and the flags.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

class play_infoEnReactiveObject : play_infoEn, IUTSReactive<play_infoEn> {
    /**
     * Set once in the constructor and not reassigned anywhere in this class.
     */
    override var __v_raw: play_infoEn
    /**
     * Passed to _tRG on every read along with __v_isShallow; neither flag is checked directly in
     * this class.
     */
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * Thirteen raw values are passed to the superclass; is_unlock, vid and videoData are not, so
     * the inherited copies of those keep their defaults. This does not change what the accessors
     * return, because every property below is overridden to use __v_raw.
     */
    constructor(__v_raw: play_infoEn, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.id, __v_raw.title, __v_raw.thumb, __v_raw.total_num, __v_raw.record_number, __v_raw.unlock_method, __v_raw.is_follow, __v_raw.is_auto_unlock, __v_raw.time_len, __v_raw.watch_num, __v_raw.view_time, __v_raw.video, __v_raw.unlock_need_num) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Creates a second view of the same raw object with other flags, e.g. passing true for
     * __v_isReadonly while this wrapper holds false; changes made through either appear in both.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): play_infoEnReactiveObject {
        return play_infoEnReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: Number?
        get() = _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        set(value) {
            // A refused key ends the setter with no write and no _tRS call, so the caller gets no
            // error and the value stays unchanged.
            if (!__v_canSet("id")) {
                return
            }
            val __v_oldValue = __v_raw.id
            __v_raw.id = value
            _tRS(__v_raw, "id", __v_oldValue, value)
        }
    override var title: String?
        get() = _tRG(__v_raw, "title", __v_raw.title, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("title")) {
                return
            }
            val __v_oldValue = __v_raw.title
            __v_raw.title = value
            _tRS(__v_raw, "title", __v_oldValue, value)
        }
    override var thumb: String?
        get() = _tRG(__v_raw, "thumb", __v_raw.thumb, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("thumb")) {
                return
            }
            val __v_oldValue = __v_raw.thumb
            __v_raw.thumb = value
            _tRS(__v_raw, "thumb", __v_oldValue, value)
        }
    override var total_num: Number?
        get() = _tRG(__v_raw, "total_num", __v_raw.total_num, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("total_num")) {
                return
            }
            // Read before the assignment so _tRS can be given both values, e.g. setting total_num
            // from 10 to 12 calls _tRS with 10 and 12.
            val __v_oldValue = __v_raw.total_num
            __v_raw.total_num = value
            _tRS(__v_raw, "total_num", __v_oldValue, value)
        }
    override var record_number: String?
        get() = _tRG(__v_raw, "record_number", __v_raw.record_number, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("record_number")) {
                return
            }
            val __v_oldValue = __v_raw.record_number
            __v_raw.record_number = value
            _tRS(__v_raw, "record_number", __v_oldValue, value)
        }
    override var unlock_method: Number?
        get() = _tRG(__v_raw, "unlock_method", __v_raw.unlock_method, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("unlock_method")) {
                return
            }
            val __v_oldValue = __v_raw.unlock_method
            __v_raw.unlock_method = value
            _tRS(__v_raw, "unlock_method", __v_oldValue, value)
        }
    override var is_follow: Number?
        get() = _tRG(__v_raw, "is_follow", __v_raw.is_follow, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("is_follow")) {
                return
            }
            val __v_oldValue = __v_raw.is_follow
            __v_raw.is_follow = value
            _tRS(__v_raw, "is_follow", __v_oldValue, value)
        }
    override var is_auto_unlock: Number?
        get() = _tRG(__v_raw, "is_auto_unlock", __v_raw.is_auto_unlock, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("is_auto_unlock")) {
                return
            }
            val __v_oldValue = __v_raw.is_auto_unlock
            __v_raw.is_auto_unlock = value
            _tRS(__v_raw, "is_auto_unlock", __v_oldValue, value)
        }
    override var time_len: Number?
        get() = _tRG(__v_raw, "time_len", __v_raw.time_len, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("time_len")) {
                return
            }
            val __v_oldValue = __v_raw.time_len
            __v_raw.time_len = value
            _tRS(__v_raw, "time_len", __v_oldValue, value)
        }
    override var watch_num: Number?
        get() = _tRG(__v_raw, "watch_num", __v_raw.watch_num, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("watch_num")) {
                return
            }
            val __v_oldValue = __v_raw.watch_num
            __v_raw.watch_num = value
            _tRS(__v_raw, "watch_num", __v_oldValue, value)
        }
    override var view_time: Number?
        get() = _tRG(__v_raw, "view_time", __v_raw.view_time, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("view_time")) {
                return
            }
            val __v_oldValue = __v_raw.view_time
            __v_raw.view_time = value
            _tRS(__v_raw, "view_time", __v_oldValue, value)
        }
    /**
     * The getter passes the array reference held by the raw object to _tRG; the setter swaps the
     * whole array, so changing elements inside it does not go through this setter.
     */
    override var video: UTSArray<play_info_videoEn>?
        get() = _tRG(__v_raw, "video", __v_raw.video, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("video")) {
                return
            }
            val __v_oldValue = __v_raw.video
            __v_raw.video = value
            _tRS(__v_raw, "video", __v_oldValue, value)
        }
    override var unlock_need_num: Number?
        get() = _tRG(__v_raw, "unlock_need_num", __v_raw.unlock_need_num, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("unlock_need_num")) {
                return
            }
            val __v_oldValue = __v_raw.unlock_need_num
            __v_raw.unlock_need_num = value
            _tRS(__v_raw, "unlock_need_num", __v_oldValue, value)
        }
    override var is_unlock: Number?
        get() = _tRG(__v_raw, "is_unlock", __v_raw.is_unlock, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("is_unlock")) {
                return
            }
            val __v_oldValue = __v_raw.is_unlock
            __v_raw.is_unlock = value
            _tRS(__v_raw, "is_unlock", __v_oldValue, value)
        }
    /**
     * vid and videoData are non-null, so unlike the properties above, null cannot be written to
     * them.
     */
    override var vid: String
        get() = _tRG(__v_raw, "vid", __v_raw.vid, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("vid")) {
                return
            }
            val __v_oldValue = __v_raw.vid
            __v_raw.vid = value
            _tRS(__v_raw, "vid", __v_oldValue, value)
        }
    /**
     * videoData has the same element type as video but is a separate field; setting one does not
     * touch the other.
     */
    override var videoData: UTSArray<play_info_videoEn>
        get() = _tRG(__v_raw, "videoData", __v_raw.videoData, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("videoData")) {
                return
            }
            val __v_oldValue = __v_raw.videoData
            __v_raw.videoData = value
            _tRS(__v_raw, "videoData", __v_oldValue, value)
        }
}
