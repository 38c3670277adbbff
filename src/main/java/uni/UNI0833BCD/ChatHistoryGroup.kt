/*
 * Holds the chat history entries for one date together with a label for display; the __v_create
 * hook lets the Vue runtime wrap it in ChatHistoryGroupReactiveObject.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class ChatHistoryGroup : UTSReactiveObject {
    @JsonNotNull
    open var date: String = ""
    @JsonNotNull
    open var dateLabel: String = ""
    @JsonNotNull
    open var messages: UTSArray<ChatHistoryItem> = UTSArray()
    constructor(date: String, dateLabel: String, messages: UTSArray<ChatHistoryItem>): super() {
        this.date = date;
        this.dateLabel = dateLabel;
        this.messages = messages;
    }

    /**
     * The wrapper keeps this instance as its raw object, so changes made through the wrapper land
     * here.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ChatHistoryGroupReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }
}
