/*
 * Wraps a SoakTopicItem so reads and writes of id, topic_id and topic go through the uni-app
 * reactive helpers. Getters return the raw object's field via _tRG with the read-only and shallow
 * flags. Setters check __v_canSet, write into the raw object, then pass key, old and new value to
 * _tRS. All state lives in __v_raw and is shared by every wrapper of it.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class SoakTopicItemReactiveObject : SoakTopicItem, IUTSReactive<SoakTopicItem> {
    override var __v_raw: SoakTopicItem
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The superclass needs initial values, so the raw fields are passed in; the overridden
     * accessors below never read those copies.
     */
    constructor(__v_raw: SoakTopicItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(
        id = __v_raw.id,
        topic_id = __v_raw.topic_id,
        topic = __v_raw.topic
    ) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Returns a new wrapper over the same raw item with other flags, so both wrappers see one set
     * of values.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): SoakTopicItemReactiveObject {
        return SoakTopicItemReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: Number
        get() {
            return _tRG(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow)
        }
        set(new_id) {
            // When writing is refused, the setter returns silently: the raw field keeps its value
            // and _tRS is not called.
            if (!this.__v_canSet("id")) {
                return
            }
            val old_id = this.__v_raw.id
            this.__v_raw.id = new_id
            _tRS(this.__v_raw, "id", old_id, new_id)
        }
    override var topic_id: String
        get() {
            return _tRG(this.__v_raw, "topic_id", this.__v_raw.topic_id, this.__v_isReadonly, this.__v_isShallow)
        }
        set(new_topic_id) {
            if (!this.__v_canSet("topic_id")) {
                return
            }
            val old_topic_id = this.__v_raw.topic_id
            this.__v_raw.topic_id = new_topic_id
            _tRS(this.__v_raw, "topic_id", old_topic_id, new_topic_id)
        }
    override var topic: TopicDetail
        get() {
            return _tRG(this.__v_raw, "topic", this.__v_raw.topic, this.__v_isReadonly, this.__v_isShallow)
        }
        set(new_topic) {
            if (!this.__v_canSet("topic")) {
                return
            }
            val old_topic = this.__v_raw.topic
            this.__v_raw.topic = new_topic
            _tRS(this.__v_raw, "topic", old_topic, new_topic)
        }
}
