/*
 * Wraps a HotList so that property access goes through the reactive helpers instead of the
 * wrapper's own fields. Each getter reads the field from __v_raw and passes it through _tRG with
 * the readonly and shallow flags. Each setter first asks __v_canSet, then writes into __v_raw and
 * passes the field name with the old and new values to _tRS. Because all data lives in __v_raw,
 * several wrappers over one HotList see the same values.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

@Suppress("invisible_reference", "invisible_member")
internal class HotListReactiveObject: HotList, IUTSReactive<HotList> {
    /**
     * This is the plain object that every accessor below reads from and writes to.
     */
    override var __v_raw: HotList
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The superclass constructor is handed the raw object's current values because HotList offers
     * no other constructor. The flags are stored only after that call returns.
     */
    constructor(__v_raw: HotList, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.id, __v_raw.title, __v_raw.thumb, __v_raw.tags, __v_raw.total_num, __v_raw.video, __v_raw.num, __v_raw.watch_num) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Builds a new wrapper over the same __v_raw, so only the flags differ, and a change made
     * through either wrapper lands in the same HotList.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): HotListReactiveObject {
        return HotListReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: String
        get() = _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        set(value) {
            // When __v_canSet refuses, the assignment is dropped without an error, __v_raw keeps
            // its old value and _tRS is not called.
            if (!__v_canSet("id")) {
                return
            }
            // The old value is read before the write so that _tRS gets both values, for example id
            // going from "1" to "2".
            val oldValue = __v_raw.id
            __v_raw.id = value
            _tRS(__v_raw, "id", oldValue, value)
        }
    override var title: String
        get() = _tRG(__v_raw, "title", __v_raw.title, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("title")) {
                return
            }
            val oldValue = __v_raw.title
            __v_raw.title = value
            _tRS(__v_raw, "title", oldValue, value)
        }
    override var thumb: String
        get() = _tRG(__v_raw, "thumb", __v_raw.thumb, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("thumb")) {
                return
            }
            val oldValue = __v_raw.thumb
            __v_raw.thumb = value
            _tRS(__v_raw, "thumb", oldValue, value)
        }
    override var tags: String
        get() = _tRG(__v_raw, "tags", __v_raw.tags, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("tags")) {
                return
            }
            val oldValue = __v_raw.tags
            __v_raw.tags = value
            _tRS(__v_raw, "tags", oldValue, value)
        }
    override var total_num: String
        get() = _tRG(__v_raw, "total_num", __v_raw.total_num, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("total_num")) {
                return
            }
            val oldValue = __v_raw.total_num
            __v_raw.total_num = value
            _tRS(__v_raw, "total_num", oldValue, value)
        }
    /**
     * The getter hands the array itself to _tRG together with the shallow flag, so how its
     * videoItem elements are treated is left to that helper.
     */
    override var video: UTSArray<videoItem>
        get() = _tRG(__v_raw, "video", __v_raw.video, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("video")) {
                return
            }
            // The whole array reference is replaced, and _tRS receives the previous array and the
            // new one.
            val oldValue = __v_raw.video
            __v_raw.video = value
            _tRS(__v_raw, "video", oldValue, value)
        }
    override var num: String
        get() = _tRG(__v_raw, "num", __v_raw.num, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("num")) {
                return
            }
            val oldValue = __v_raw.num
            __v_raw.num = value
            _tRS(__v_raw, "num", oldValue, value)
        }
    /**
     * This follows the same pattern as the other fields, and a null value is stored and passed to
     * _tRS like any other.
     */
    override var watch_num: Number?
        get() = _tRG(__v_raw, "watch_num", __v_raw.watch_num, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("watch_num")) {
                return
            }
            val oldValue = __v_raw.watch_num
            __v_raw.watch_num = value
            _tRS(__v_raw, "watch_num", oldValue, value)
        }
}
