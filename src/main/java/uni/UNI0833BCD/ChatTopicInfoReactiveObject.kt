/*
 * Wraps a ChatTopicInfo so that each property read and write goes through the underlying __v_raw
 * object. Getters pass the raw value, key and readonly/shallow flags to _tRG and return its
 * result. Setters write to the raw object only when __v_canSet allows the key, then pass the old
 * and new values to _tRS. The values handed to the superclass constructor are not what these
 * accessors read, because every overridden property reads from __v_raw.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

@Suppress("SimplifyBooleanWithConstants", "KotlinConstantConditions")
class ChatTopicInfoReactiveObject: ChatTopicInfo, IUTSReactive<ChatTopicInfo> {
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    override var __v_raw: ChatTopicInfo
    constructor(__v_raw: ChatTopicInfo, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.id, __v_raw.session_id, __v_raw.topic) {
            this.__v_isReadonly = __v_isReadonly
            this.__v_isShallow = __v_isShallow
            this.__v_skip = __v_skip
            this.__v_raw = __v_raw
        }
    /**
     * Builds a new wrapper over the same raw object with the given flags, rather than wrapping
     * this wrapper.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ChatTopicInfoReactiveObject {
        return ChatTopicInfoReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: String
        get() {
            return _tRG(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (this.__v_canSet("id")) {
                // The old value is taken before the write so _tRS receives both values. The same
                // order is used in the session_id and topic setters.
                val oldValue = this.__v_raw.id
                this.__v_raw.id = value
                _tRS(this.__v_raw, "id", oldValue, value)
            }
        }
    override var session_id: String
        get() {
            return _tRG(this.__v_raw, "session_id", this.__v_raw.session_id, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (this.__v_canSet("session_id")) {
                val oldValue = this.__v_raw.session_id
                this.__v_raw.session_id = value
                _tRS(this.__v_raw, "session_id", oldValue, value)
            }
        }
    override var topic: UTSArray<String>
        get() {
            return _tRG(this.__v_raw, "topic", this.__v_raw.topic, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (this.__v_canSet("topic")) {
                val oldValue = this.__v_raw.topic
                this.__v_raw.topic = value
                _tRS(this.__v_raw, "topic", oldValue, value)
            }
        }
}
