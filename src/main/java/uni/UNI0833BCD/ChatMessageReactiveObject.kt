/*
 * Reactive proxy for a ChatMessage that keeps a reference to the raw message plus readonly,
 * shallow and skip flags. It overrides all fifteen properties, so reads pass through _tRG and
 * writes pass through __v_canSet, the raw message and _tRS. ChatMessage.__v_create builds it, and
 * __v_clone makes siblings with other flags over the same raw message. Each accessor uses the
 * property's name as its key string, so renaming a property means changing that string in
 * __v_canSet, _tRG and _tRS alike.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * ChatMessage
 */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal class ChatMessageReactiveObject : ChatMessage, IUTSReactive<ChatMessage> {
    /**
     * The wrapped message. Every accessor below reads and writes this object rather than the
     * proxy's inherited fields.
     */
    final override var __v_raw: ChatMessage
    /**
     * The three flags are set by the constructor and passed on unchanged to the
     * ChatMessageReactiveObject that __v_clone builds.
     */
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * Shares __v_raw with the new proxy, so a write through one is seen by reads through the
     * other.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ChatMessageReactiveObject {
        return ChatMessageReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    /**
     * Passes the raw message's current values to the ChatMessage constructor, including isPlaying
     * and isDel rather than their false defaults.
     */
    constructor(__v_raw: ChatMessage, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.id, __v_raw.user_id, __v_raw.persona_id, __v_raw.role, __v_raw.content, __v_raw.type, __v_raw.file_url, __v_raw.duration, __v_raw.created_at, __v_raw.updated_at, __v_raw.sendState, __v_raw.isPlaying, __v_raw.toText, __v_raw.isDel, __v_raw.user_photo) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override var id: String
        get() {
            // Returns what _tRG yields for the key "id", given the raw value and this proxy's
            // readonly and shallow flags. __v_skip is not passed to it.
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When the key may not be set, the setter returns without touching the raw message or
            // calling _tRS. The same early exit guards every property below.
            if (!__v_canSet("id")) {
                return
            }
            // Capturing the old id before overwriting it lets _tRS receive the previous value.
            // Swapping these two lines would report the new value twice.
            val id = __v_raw.id
            __v_raw.id = value
            _tRS(__v_raw, "id", id, value)
        }
    override var user_id: Number
        get() {
            return _tRG(__v_raw, "user_id", __v_raw.user_id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("user_id")) {
                return
            }
            val user_id = __v_raw.user_id
            __v_raw.user_id = value
            _tRS(__v_raw, "user_id", user_id, value)
        }
    override var persona_id: String
        get() {
            return _tRG(__v_raw, "persona_id", __v_raw.persona_id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("persona_id")) {
                return
            }
            val persona_id = __v_raw.persona_id
            __v_raw.persona_id = value
            _tRS(__v_raw, "persona_id", persona_id, value)
        }
    override var role: Number
        get() {
            return _tRG(__v_raw, "role", __v_raw.role, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("role")) {
                return
            }
            val role = __v_raw.role
            __v_raw.role = value
            _tRS(__v_raw, "role", role, value)
        }
    override var content: String
        get() {
            return _tRG(__v_raw, "content", __v_raw.content, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("content")) {
                return
            }
            val content = __v_raw.content
            __v_raw.content = value
            _tRS(__v_raw, "content", content, value)
        }
    override var type: Number
        get() {
            return _tRG(__v_raw, "type", __v_raw.type, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("type")) {
                return
            }
            val type = __v_raw.type
            __v_raw.type = value
            _tRS(__v_raw, "type", type, value)
        }
    override var file_url: String
        get() {
            return _tRG(__v_raw, "file_url", __v_raw.file_url, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("file_url")) {
                return
            }
            val file_url = __v_raw.file_url
            __v_raw.file_url = value
            _tRS(__v_raw, "file_url", file_url, value)
        }
    override var duration: Number
        get() {
            return _tRG(__v_raw, "duration", __v_raw.duration, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("duration")) {
                return
            }
            // Worked case: setting duration from 3 to 5 keeps 3 here, stores 5 in the raw message,
            // then calls _tRS with 3 and 5.
            val duration = __v_raw.duration
            __v_raw.duration = value
            _tRS(__v_raw, "duration", duration, value)
        }
    override var created_at: Number
        get() {
            return _tRG(__v_raw, "created_at", __v_raw.created_at, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("created_at")) {
                return
            }
            val created_at = __v_raw.created_at
            __v_raw.created_at = value
            _tRS(__v_raw, "created_at", created_at, value)
        }
    override var updated_at: Number
        get() {
            return _tRG(__v_raw, "updated_at", __v_raw.updated_at, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("updated_at")) {
                return
            }
            val updated_at = __v_raw.updated_at
            __v_raw.updated_at = value
            _tRS(__v_raw, "updated_at", updated_at, value)
        }
    override var sendState: String
        get() {
            return _tRG(__v_raw, "sendState", __v_raw.sendState, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("sendState")) {
                return
            }
            val sendState = __v_raw.sendState
            __v_raw.sendState = value
            _tRS(__v_raw, "sendState", sendState, value)
        }
    override var isPlaying: Boolean
        get() {
            return _tRG(__v_raw, "isPlaying", __v_raw.isPlaying, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // Boolean fields pass through the same gate, so a refused isPlaying write leaves the
            // raw flag as it was.
            if (!__v_canSet("isPlaying")) {
                return
            }
            val isPlaying = __v_raw.isPlaying
            __v_raw.isPlaying = value
            _tRS(__v_raw, "isPlaying", isPlaying, value)
        }
    override var toText: String
        get() {
            return _tRG(__v_raw, "toText", __v_raw.toText, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("toText")) {
                return
            }
            val toText = __v_raw.toText
            __v_raw.toText = value
            _tRS(__v_raw, "toText", toText, value)
        }
    override var isDel: Boolean
        get() {
            // Each read passes the raw message's current isDel to _tRG, so the proxy holds no
            // value of its own between reads.
            return _tRG(__v_raw, "isDel", __v_raw.isDel, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("isDel")) {
                return
            }
            val isDel = __v_raw.isDel
            __v_raw.isDel = value
            _tRS(__v_raw, "isDel", isDel, value)
        }
    override var user_photo: String
        get() {
            return _tRG(__v_raw, "user_photo", __v_raw.user_photo, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("user_photo")) {
                return
            }
            // Last of the fifteen accessors. Each of them calls _tRS only after the raw field
            // already holds the new value.
            val user_photo = __v_raw.user_photo
            __v_raw.user_photo = value
            _tRS(__v_raw, "user_photo", user_photo, value)
        }
}
