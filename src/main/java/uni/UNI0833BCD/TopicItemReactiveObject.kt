/*
 * Proxies a TopicItem so that id, img_url, nike_name and the nested topic are each read through
 * _tRG and written through _tRS against the raw object, not this wrapper's inherited fields. Every
 * setter follows one order: check __v_canSet, capture the old raw value, assign the new one, then
 * report the old and new values to _tRS.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

// Reactive proxy: reads and writes go to the raw object and are tracked.
@Suppress("INTERFACE_WITH_SUPERCLASS", "OVERRIDING_FINAL_MEMBER", "RETURN_TYPE_MISMATCH_ON_OVERRIDE", "CONFLICTING_OVERLOADS")
class TopicItemReactiveObject(__v_raw: TopicItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): TopicItem(__v_raw.id, __v_raw.img_url, __v_raw.nike_name, __v_raw.topic), IUTSReactive<TopicItem> {
    override var __v_raw: TopicItem
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * Keeps the same raw TopicItem and changes only the three flags.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): TopicItemReactiveObject {
        return TopicItemReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: Number
        get() {
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // A refused write returns before the raw object is changed or _tRS is called.
            if (!__v_canSet("id")) {
                return
            }
            val old = __v_raw.id
            __v_raw.id = value
            _tRS(__v_raw, "id", old, value)
        }
    override var img_url: String
        get() {
            return _tRG(__v_raw, "img_url", __v_raw.img_url, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("img_url")) {
                return
            }
            val old = __v_raw.img_url
            __v_raw.img_url = value
            _tRS(__v_raw, "img_url", old, value)
        }
    override var nike_name: String
        get() {
            return _tRG(__v_raw, "nike_name", __v_raw.nike_name, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("nike_name")) {
                return
            }
            val old = __v_raw.nike_name
            __v_raw.nike_name = value
            _tRS(__v_raw, "nike_name", old, value)
        }
    override var topic: TopicInfo
        get() {
            // The nested TopicInfo goes through _tRG together with the shallow flag, so how deeply
            // it is tracked is decided there rather than here.
            return _tRG(__v_raw, "topic", __v_raw.topic, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("topic")) {
                return
            }
            // Replacing topic swaps the whole TopicInfo reference, so _tRS receives the previous
            // object rather than its field values.
            val old = __v_raw.topic
            __v_raw.topic = value
            _tRS(__v_raw, "topic", old, value)
        }
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
