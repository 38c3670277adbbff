/*
 * Holds a chat topic entry: its id, the session it belongs to, and a list of topic strings. When a
 * reactive version is requested, it wraps itself in ChatTopicInfoReactiveObject.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class ChatTopicInfo (
    @JsonNotNull
    open var id: String,
    @JsonNotNull
    open var session_id: String,
    @JsonNotNull
    open var topic: UTSArray<String>,
): UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject? {
        return ChatTopicInfoReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
