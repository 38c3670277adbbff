/*
 * Wraps a VideoListItem so that every field access goes through the uni-app reactive helpers
 * instead of plain fields. Each getter reads the value from the raw item and passes it to _tRG
 * with the readonly and shallow flags. Each setter first asks __v_canSet, then writes to the raw
 * item and hands the old and new values to _tRS. The raw item is the only store of state, so the
 * wrapper, its clones and the original all see the same values. All eleven properties follow this
 * same get and set pattern.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

class VideoListItemReactiveObject : VideoListItem, IUTSReactive<VideoListItem> {
    /**
     * The wrapped item; all property reads and writes below are forwarded to it.
     */
    override var __v_raw: VideoListItem
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The values passed to super only fill the inherited constructor; the overridden accessors
     * below never use those copies and always go to __v_raw.
     */
    constructor(__v_raw: VideoListItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.id, __v_raw.title, __v_raw.thumb, __v_raw.author_avatar, __v_raw.author, __v_raw.is_collect, __v_raw.is_like, __v_raw.like_count, __v_raw.can_delete, __v_raw.video, __v_raw.objectFit) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Builds a new wrapper with other flags around the same raw item, so changes made through
     * either wrapper reach the same object.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): VideoListItemReactiveObject {
        return VideoListItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: String
        get() {
            // Returns whatever _tRG gives back for this key, the current raw value and the two
            // flags.
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses, the setter returns silently: the raw item keeps its value
            // and _tRS is not called.
            if (!__v_canSet("id")) {
                return
            }
            // The old value is saved before the write so _tRS receives both the previous and the
            // new value; reading it after the assignment would pass the new value twice.
            val old_value = __v_raw.id
            __v_raw.id = value
            // _tRS is called only after the raw item already holds the new value.
            _tRS(__v_raw, "id", old_value, value)
        }
    override var title: String
        get() {
            return _tRG(__v_raw, "title", __v_raw.title, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("title")) {
                return
            }
            val old_value = __v_raw.title
            __v_raw.title = value
            _tRS(__v_raw, "title", old_value, value)
        }
    override var thumb: String
        get() {
            return _tRG(__v_raw, "thumb", __v_raw.thumb, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("thumb")) {
                return
            }
            val old_value = __v_raw.thumb
            __v_raw.thumb = value
            _tRS(__v_raw, "thumb", old_value, value)
        }
    override var author_avatar: String
        get() {
            return _tRG(__v_raw, "author_avatar", __v_raw.author_avatar, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("author_avatar")) {
                return
            }
            val old_value = __v_raw.author_avatar
            __v_raw.author_avatar = value
            _tRS(__v_raw, "author_avatar", old_value, value)
        }
    override var author: String
        get() {
            return _tRG(__v_raw, "author", __v_raw.author, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("author")) {
                return
            }
            val old_value = __v_raw.author
            __v_raw.author = value
            _tRS(__v_raw, "author", old_value, value)
        }
    override var is_collect: Number
        get() {
            return _tRG(__v_raw, "is_collect", __v_raw.is_collect, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("is_collect")) {
                return
            }
            val old_value = __v_raw.is_collect
            __v_raw.is_collect = value
            _tRS(__v_raw, "is_collect", old_value, value)
        }
    override var is_like: Number
        get() {
            return _tRG(__v_raw, "is_like", __v_raw.is_like, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("is_like")) {
                return
            }
            val old_value = __v_raw.is_like
            __v_raw.is_like = value
            _tRS(__v_raw, "is_like", old_value, value)
        }
    override var like_count: Number
        get() {
            return _tRG(__v_raw, "like_count", __v_raw.like_count, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("like_count")) {
                return
            }
            val old_value = __v_raw.like_count
            __v_raw.like_count = value
            _tRS(__v_raw, "like_count", old_value, value)
        }
    override var can_delete: Boolean
        get() {
            // can_delete follows the same pattern; its default of false applies only when a
            // VideoListItem is constructed without it, since this wrapper always passes the raw
            // item's value.
            return _tRG(__v_raw, "can_delete", __v_raw.can_delete, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("can_delete")) {
                return
            }
            val old_value = __v_raw.can_delete
            __v_raw.can_delete = value
            _tRS(__v_raw, "can_delete", old_value, value)
        }
    override var video: UTSArray<VideoDetailItem>
        get() {
            // The list is returned through _tRG as a whole; assigning a new list goes through the
            // setter below, but adding or removing entries inside the list does not pass through
            // this setter.
            return _tRG(__v_raw, "video", __v_raw.video, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("video")) {
                return
            }
            val old_value = __v_raw.video
            __v_raw.video = value
            _tRS(__v_raw, "video", old_value, value)
        }
    override var objectFit: String
        get() {
            // The key string in each call must match the property it belongs to, as objectFit does
            // here, because that string is the name handed to _tRG and _tRS.
            return _tRG(__v_raw, "objectFit", __v_raw.objectFit, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("objectFit")) {
                return
            }
            val old_value = __v_raw.objectFit
            __v_raw.objectFit = value
            _tRS(__v_raw, "objectFit", old_value, value)
        }
}
