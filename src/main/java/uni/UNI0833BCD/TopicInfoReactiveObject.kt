/*
 * Wraps a TopicInfo so each of its three fields, id, title and use, is read through _tRG and
 * written through _tRS against the raw object. The values passed to the TopicInfo constructor are
 * taken when the wrapper is built and are shadowed by the overrides, because these accessors read
 * only __v_raw.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

// Reactive proxy: reads and writes go to the raw object and are tracked.
@Suppress("INTERFACE_WITH_SUPERCLASS", "OVERRIDING_FINAL_MEMBER", "RETURN_TYPE_MISMATCH_ON_OVERRIDE", "CONFLICTING_OVERLOADS")
class TopicInfoReactiveObject(__v_raw: TopicInfo, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): TopicInfo(__v_raw.id, __v_raw.title, __v_raw.use), IUTSReactive<TopicInfo> {
    override var __v_raw: TopicInfo
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * Every clone shares __v_raw, so a change made through one view is visible through every other
     * view built from it.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): TopicInfoReactiveObject {
        return TopicInfoReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: Number
        get() {
            // Returns whatever _tRG yields for the raw id, passing along the property name and the
            // readonly and shallow flags.
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("id")) {
                return
            }
            // The old value is captured before assignment so that _tRS receives both sides of the
            // change; reading it after the assignment would pass the new value twice.
            val old = __v_raw.id
            __v_raw.id = value
            _tRS(__v_raw, "id", old, value)
        }
    override var title: String
        get() {
            return _tRG(__v_raw, "title", __v_raw.title, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("title")) {
                return
            }
            val old = __v_raw.title
            __v_raw.title = value
            _tRS(__v_raw, "title", old, value)
        }
    override var use: Number
        get() {
            return _tRG(__v_raw, "use", __v_raw.use, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("use")) {
                return
            }
            val old = __v_raw.use
            __v_raw.use = value
            _tRS(__v_raw, "use", old, value)
        }
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
