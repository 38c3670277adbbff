/*
 * Wraps a ChatHistoryGroup so that reads of date, dateLabel and messages pass through _tRG and
 * writes pass through __v_canSet and _tRS. Each setter writes to the raw group only after
 * __v_canSet allows the key, then hands the old and new values to _tRS. All data lives in __v_raw,
 * and clones share that same raw group.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

/**
 * The values passed to the superclass constructor are never read afterwards, because the accessors
 * always read from __v_raw.
 */
class ChatHistoryGroupReactiveObject(__v_raw: ChatHistoryGroup, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ChatHistoryGroup(__v_raw.date, __v_raw.dateLabel, __v_raw.messages), IUTSReactive<ChatHistoryGroup> {
    override var __v_raw: ChatHistoryGroup;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    override var date: String
        get() {
            return _tRG(__v_raw, "date", __v_raw.date, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            // When __v_canSet refuses the key, the setter returns without writing and without
            // calling _tRS.
            if (!__v_canSet("date")) {
                return;
            }
            val oldValue = __v_raw.date;
            __v_raw.date = value;
            _tRS(__v_raw, "date", oldValue, value);
        }
    override var dateLabel: String
        get() {
            return _tRG(__v_raw, "dateLabel", __v_raw.dateLabel, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("dateLabel")) {
                return;
            }
            val oldValue = __v_raw.dateLabel;
            __v_raw.dateLabel = value;
            _tRS(__v_raw, "dateLabel", oldValue, value);
        }
    /**
     * Replacing the whole messages array goes through this setter; pushing into the returned array
     * does not.
     */
    override var messages: UTSArray<ChatHistoryItem>
        get() {
            return _tRG(__v_raw, "messages", __v_raw.messages, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("messages")) {
                return;
            }
            val oldValue = __v_raw.messages;
            __v_raw.messages = value;
            _tRS(__v_raw, "messages", oldValue, value);
        }

    /**
     * Only the flags differ in the clone, so writes through either wrapper change the one shared
     * group.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ChatHistoryGroupReactiveObject {
        return ChatHistoryGroupReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    init{
        this.__v_raw = __v_raw;
        this.__v_isReadonly = __v_isReadonly;
        this.__v_isShallow = __v_isShallow;
        this.__v_skip = __v_skip;
    }
}
