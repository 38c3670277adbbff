/*
 * Wraps a ChatHistoryItem in a reactive proxy. Every property read goes through _tRG with the
 * proxy's readonly and shallow flags. Every write is checked with __v_canSet, applied to the
 * wrapped raw item, then reported to _tRS with the old and new value. The raw item is the one
 * store the accessors use, so proxies made over the same item see each other's writes.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * ChatHistoryItem
 */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal class ChatHistoryItemReactiveObject : ChatHistoryItem, IUTSReactive<ChatHistoryItem> {
    final override var __v_raw: ChatHistoryItem
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * Builds a proxy with new flags over the same raw item rather than a copy, so writes through
     * either proxy land in one ChatHistoryItem.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ChatHistoryItemReactiveObject {
        return ChatHistoryItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    /**
     * The superclass constructor receives the raw item's current five values. After that, the
     * accessors below read and write __v_raw instead of the inherited storage.
     */
    constructor(__v_raw: ChatHistoryItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.id, __v_raw.session_id, __v_raw.persona_id, __v_raw.message, __v_raw.date) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override var id: Number
        get() {
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // A refused write returns early, leaving the raw id untouched and skipping the _tRS
            // call.
            if (!__v_canSet("id")) {
                return
            }
            // The old value is read before the assignment so that _tRS gets both values. For
            // example, changing id 7 to 9 reports 7, then 9.
            val id = __v_raw.id
            __v_raw.id = value
            _tRS(__v_raw, "id", id, value)
        }
    override var session_id: String
        get() {
            return _tRG(__v_raw, "session_id", __v_raw.session_id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("session_id")) {
                return
            }
            val session_id = __v_raw.session_id
            __v_raw.session_id = value
            _tRS(__v_raw, "session_id", session_id, value)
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
    override var message: String
        get() {
            return _tRG(__v_raw, "message", __v_raw.message, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("message")) {
                return
            }
            val message = __v_raw.message
            __v_raw.message = value
            _tRS(__v_raw, "message", message, value)
        }
    override var date: String
        get() {
            return _tRG(__v_raw, "date", __v_raw.date, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("date")) {
                return
            }
            val date = __v_raw.date
            __v_raw.date = value
            _tRS(__v_raw, "date", date, value)
        }
}
