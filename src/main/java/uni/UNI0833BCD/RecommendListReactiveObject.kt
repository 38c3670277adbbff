/*
 * Wraps a RecommendList so that reads and writes of each of its fourteen properties go through the
 * tracking hooks _tRG and _tRS instead of touching the data directly. The wrapped object in
 * __v_raw holds the real values, and the readonly and shallow flags are forwarded to _tRG on every
 * read. Each setter first asks __v_canSet for permission, then saves the old value, writes to
 * __v_raw, and reports the change. __v_clone builds a second wrapper over the same raw object with
 * different flags, so several views can share one set of data.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

// Reactive wrapper: every property reads from and writes to __v_raw through the tracking hooks.
class RecommendListReactiveObject : RecommendList, IUTSReactive<RecommendList> {
    /**
     * The object that actually stores the data. Every overridden accessor below reads and writes
     * here, so it must be set before any property is used.
     */
    override var __v_raw: RecommendList
    /**
     * Forwarded to _tRG on every read. It has no effect inside the setters, which rely only on
     * __v_canSet.
     */
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    /**
     * Not used by any accessor in this class. It is only stored and can be replaced through
     * __v_clone.
     */
    override var __v_skip: Boolean
    /**
     * The superclass constructor needs every value, so it is given a snapshot of __v_raw. After
     * construction, the overridden accessors never read those inherited copies.
     */
    constructor(__v_raw: RecommendList, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(id = __v_raw.id, title = __v_raw.title, thumb = __v_raw.thumb, total_num = __v_raw.total_num, tags = __v_raw.tags, created_at = __v_raw.created_at, updated_at = __v_raw.updated_at, num = __v_raw.num, video = __v_raw.video, videoInfo = __v_raw.videoInfo, is_follow = __v_raw.is_follow, video_id = __v_raw.video_id, item_url = __v_raw.item_url, item_thumb = __v_raw.item_thumb) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * The clone wraps the same __v_raw, not a copy. For example, a clone made with __v_isReadonly
     * = true still sees writes made through the original wrapper.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): RecommendListReactiveObject {
        return RecommendListReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: String
        get() {
            // The key string passed to the hook matches the property name. Every getter and setter
            // below keeps this rule, and renaming a property requires changing both of its key
            // strings.
            return _tRG(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses, the setter returns quietly. The value is not written and
            // _tRS is not called, so no error is raised.
            if (!__v_canSet("id")) {
                return
            }
            // The old value is read before the assignment. If this came after the write, _tRS
            // would receive the new value twice.
            val oldValue = this.__v_raw.id
            this.__v_raw.id = value
            _tRS(this.__v_raw, "id", oldValue, value)
        }
    override var title: String
        get() {
            return _tRG(this.__v_raw, "title", this.__v_raw.title, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("title")) {
                return
            }
            val oldValue = this.__v_raw.title
            this.__v_raw.title = value
            _tRS(this.__v_raw, "title", oldValue, value)
        }
    override var thumb: String
        get() {
            return _tRG(this.__v_raw, "thumb", this.__v_raw.thumb, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("thumb")) {
                return
            }
            val oldValue = this.__v_raw.thumb
            this.__v_raw.thumb = value
            _tRS(this.__v_raw, "thumb", oldValue, value)
        }
    override var total_num: String
        get() {
            return _tRG(this.__v_raw, "total_num", this.__v_raw.total_num, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("total_num")) {
                return
            }
            val oldValue = this.__v_raw.total_num
            this.__v_raw.total_num = value
            _tRS(this.__v_raw, "total_num", oldValue, value)
        }
    override var tags: String
        get() {
            return _tRG(this.__v_raw, "tags", this.__v_raw.tags, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("tags")) {
                return
            }
            val oldValue = this.__v_raw.tags
            this.__v_raw.tags = value
            _tRS(this.__v_raw, "tags", oldValue, value)
        }
    override var created_at: String
        get() {
            return _tRG(this.__v_raw, "created_at", this.__v_raw.created_at, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("created_at")) {
                return
            }
            val oldValue = this.__v_raw.created_at
            this.__v_raw.created_at = value
            _tRS(this.__v_raw, "created_at", oldValue, value)
        }
    override var updated_at: String
        get() {
            return _tRG(this.__v_raw, "updated_at", this.__v_raw.updated_at, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("updated_at")) {
                return
            }
            val oldValue = this.__v_raw.updated_at
            this.__v_raw.updated_at = value
            _tRS(this.__v_raw, "updated_at", oldValue, value)
        }
    override var num: String
        get() {
            return _tRG(this.__v_raw, "num", this.__v_raw.num, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("num")) {
                return
            }
            val oldValue = this.__v_raw.num
            this.__v_raw.num = value
            _tRS(this.__v_raw, "num", oldValue, value)
        }
    /**
     * Assigning a new array goes through this setter and reaches _tRS. Changing elements inside
     * the existing array does not go through this setter.
     */
    override var video: UTSArray<get_recommend_list_videoEn>
        get() {
            return _tRG(this.__v_raw, "video", this.__v_raw.video, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("video")) {
                return
            }
            val oldValue = this.__v_raw.video
            this.__v_raw.video = value
            _tRS(this.__v_raw, "video", oldValue, value)
        }
    /**
     * The type allows null, so null values pass to _tRG and _tRS like any other value.
     */
    override var videoInfo: get_recommend_list_videoEn?
        get() {
            return _tRG(this.__v_raw, "videoInfo", this.__v_raw.videoInfo, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("videoInfo")) {
                return
            }
            val oldValue = this.__v_raw.videoInfo
            this.__v_raw.videoInfo = value
            _tRS(this.__v_raw, "videoInfo", oldValue, value)
        }
    override var is_follow: String
        get() {
            return _tRG(this.__v_raw, "is_follow", this.__v_raw.is_follow, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("is_follow")) {
                return
            }
            val oldValue = this.__v_raw.is_follow
            this.__v_raw.is_follow = value
            _tRS(this.__v_raw, "is_follow", oldValue, value)
        }
    override var video_id: String
        get() {
            return _tRG(this.__v_raw, "video_id", this.__v_raw.video_id, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("video_id")) {
                return
            }
            val oldValue = this.__v_raw.video_id
            this.__v_raw.video_id = value
            _tRS(this.__v_raw, "video_id", oldValue, value)
        }
    /**
     * Nullable like videoInfo. Setting it to null still calls _tRS, with the previous string as
     * the old value.
     */
    override var item_url: String?
        get() {
            return _tRG(this.__v_raw, "item_url", this.__v_raw.item_url, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("item_url")) {
                return
            }
            val oldValue = this.__v_raw.item_url
            this.__v_raw.item_url = value
            _tRS(this.__v_raw, "item_url", oldValue, value)
        }
    /**
     * This is the last wrapped property. It follows the same order of steps as the others: check
     * __v_canSet, save the old value, write to __v_raw, then call _tRS.
     */
    override var item_thumb: String?
        get() {
            return _tRG(this.__v_raw, "item_thumb", this.__v_raw.item_thumb, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("item_thumb")) {
                return
            }
            val oldValue = this.__v_raw.item_thumb
            this.__v_raw.item_thumb = value
            _tRS(this.__v_raw, "item_thumb", oldValue, value)
        }
}
