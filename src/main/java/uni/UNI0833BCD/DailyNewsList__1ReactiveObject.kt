/*
 * Wraps a DailyNewsList__1 so that its five properties are read through _tRG and written through a
 * __v_canSet check followed by _tRS, while the data itself stays in the raw object. It mirrors the
 * DailyNewsList wrapper with the same accessor order, limited to created_at, id, publish_time,
 * thumb and title. Wrappers made by __v_clone share the raw object and differ only in their flags.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class DailyNewsList__1ReactiveObject : DailyNewsList__1, IUTSReactive<DailyNewsList__1> {
    override var __v_raw: DailyNewsList__1
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The superclass copy of the fields is set once here; the overriding accessors never read it,
     * so it can go stale without changing what these properties return.
     */
    constructor(__v_raw: DailyNewsList__1, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.created_at, __v_raw.id, __v_raw.publish_time, __v_raw.thumb, __v_raw.title) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): DailyNewsList__1ReactiveObject {
        // Cloning from __v_raw keeps exactly one level of wrapping, whatever flags are requested.
        return DailyNewsList__1ReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var created_at: Number
        get() {
            return _tRG(this.__v_raw, "created_at", this.__v_raw.created_at, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // A refused key makes the setter return early, leaving the raw value unchanged and
            // skipping _tRS.
            if (!__v_canSet("created_at")) {
                return
            }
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
            // Captured before the write so that _tRS receives both the previous and the new value,
            // for example 5 and 6 when id goes from 5 to 6.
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
}
