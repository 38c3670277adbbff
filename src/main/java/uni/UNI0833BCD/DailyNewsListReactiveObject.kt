/*
 * Wraps a DailyNewsList so that reads and writes of its ten properties go through the uni-app Vue
 * reactivity helpers. The wrapped instance in __v_raw holds the real data. Each overridden getter
 * passes the raw value and the readonly and shallow flags to _tRG. Each setter first asks
 * __v_canSet, then writes the raw object and reports the old and new value to _tRS. __v_clone
 * makes another wrapper over the same raw object, so views with different flags share one set of
 * data.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class DailyNewsListReactiveObject : DailyNewsList, IUTSReactive<DailyNewsList> {
    /**
     * The wrapped object; every property accessor below reads and writes it rather than this
     * instance's inherited storage.
     */
    override var __v_raw: DailyNewsList
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The superclass constructor receives the raw object's current values, but after construction
     * every overridden property bypasses that copy and uses __v_raw, so later changes made
     * directly to the raw object show through the wrapper.
     */
    constructor(__v_raw: DailyNewsList, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.created_at, __v_raw.id, __v_raw.publish_time, __v_raw.thumb, __v_raw.title, __v_raw.type, __v_raw.like_count, __v_raw.view_count, __v_raw.adWidth, __v_raw.show) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): DailyNewsListReactiveObject {
        // Passes __v_raw, not this, so a clone never wraps a wrapper, and writes through either
        // view land in the same object.
        return DailyNewsListReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var created_at: Number
        get() {
            // Reads the raw field and hands it, with the key and both flags, to _tRG, returning
            // whatever _tRG gives back; every getter below follows the same pattern.
            return _tRG(this.__v_raw, "created_at", this.__v_raw.created_at, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses the key, the assignment is dropped silently, with no
            // exception and no call to _tRS.
            if (!__v_canSet("created_at")) {
                return
            }
            // The old value must be captured before the write; if it were read afterwards, _tRS
            // would receive the new value twice.
            val oldValue = this.__v_raw.created_at
            this.__v_raw.created_at = value
            _tRS(this.__v_raw, "created_at", oldValue, value)
        }
    override var id: Number
        get() {
            return _tRG(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("id")) {
                return
            }
            val oldValue = this.__v_raw.id
            this.__v_raw.id = value
            _tRS(this.__v_raw, "id", oldValue, value)
        }
    override var publish_time: String
        get() {
            return _tRG(this.__v_raw, "publish_time", this.__v_raw.publish_time, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("publish_time")) {
                return
            }
            val oldValue = this.__v_raw.publish_time
            this.__v_raw.publish_time = value
            _tRS(this.__v_raw, "publish_time", oldValue, value)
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
    override var type: Number
        get() {
            return _tRG(this.__v_raw, "type", this.__v_raw.type, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("type")) {
                return
            }
            val oldValue = this.__v_raw.type
            this.__v_raw.type = value
            _tRS(this.__v_raw, "type", oldValue, value)
        }
    override var like_count: Number
        get() {
            return _tRG(this.__v_raw, "like_count", this.__v_raw.like_count, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("like_count")) {
                return
            }
            val oldValue = this.__v_raw.like_count
            // For example, changing like_count from 3 to 4 stores 4 on the raw object and then
            // calls _tRS with oldValue 3 and value 4.
            this.__v_raw.like_count = value
            _tRS(this.__v_raw, "like_count", oldValue, value)
        }
    override var view_count: Number
        get() {
            return _tRG(this.__v_raw, "view_count", this.__v_raw.view_count, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("view_count")) {
                return
            }
            val oldValue = this.__v_raw.view_count
            this.__v_raw.view_count = value
            _tRS(this.__v_raw, "view_count", oldValue, value)
        }
    override var adWidth: Number
        get() {
            return _tRG(this.__v_raw, "adWidth", this.__v_raw.adWidth, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("adWidth")) {
                return
            }
            val oldValue = this.__v_raw.adWidth
            this.__v_raw.adWidth = value
            _tRS(this.__v_raw, "adWidth", oldValue, value)
        }
    override var show: Boolean
        get() {
            return _tRG(this.__v_raw, "show", this.__v_raw.show, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("show")) {
                return
            }
            // show is the only Boolean property; it follows the same check, write and notify order
            // as the numeric and string ones.
            val oldValue = this.__v_raw.show
            this.__v_raw.show = value
            _tRS(this.__v_raw, "show", oldValue, value)
        }
}
