/*
 * Holds one chat history entry with its session, persona, text and date; __v_create wraps it in
 * ChatHistoryItemReactiveObject so that the Vue runtime can track its fields.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class ChatHistoryItem : UTSReactiveObject {
    @JsonNotNull
    open var id: Number = 0
    @JsonNotNull
    open var session_id: String = ""
    @JsonNotNull
    open var persona_id: String = ""
    @JsonNotNull
    open var message: String = ""
    @JsonNotNull
    open var date: String = ""
    constructor(id: Number, session_id: String, persona_id: String, message: String, date: String): super() {
        this.id = id;
        this.session_id = session_id;
        this.persona_id = persona_id;
        this.message = message;
        this.date = date;
    }

    /**
     * The wrapper uses this instance as its raw object, so writes made through the wrapper change
     * this object.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ChatHistoryItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }
}
