/*
 * Wraps a TopicDetail so that title is read and written on the raw object through the _tRG and
 * _tRS hooks, not on this wrapper's inherited field. The title passed to the superclass
 * constructor only satisfies TopicDetail's constructor, because the overriding accessors read only
 * __v_raw.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

// Reactive proxy: reads and writes go to the raw object and are tracked.
@Suppress("INTERFACE_WITH_SUPERCLASS", "OVERRIDING_FINAL_MEMBER", "RETURN_TYPE_MISMATCH_ON_OVERRIDE", "CONFLICTING_OVERLOADS")
class TopicDetailReactiveObject(__v_raw: TopicDetail, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): TopicDetail(__v_raw.title), IUTSReactive<TopicDetail> {
    override var __v_raw: TopicDetail
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * Shares the same raw object, so only the three flags differ between clones.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): TopicDetailReactiveObject {
        return TopicDetailReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var title: String
        get() {
            return _tRG(__v_raw, "title", __v_raw.title, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses, the write is dropped without error and no change is
            // reported to _tRS.
            if (!__v_canSet("title")) {
                return
            }
            val old = __v_raw.title
            __v_raw.title = value
            _tRS(__v_raw, "title", old, value)
        }
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
