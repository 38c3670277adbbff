package uni.UNI0833BCD

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/** A tab of the chat page ("日常聊天", "沉浸聊天", "AI趣玩"): its label and key. */
open class TabItem__1 (
    @JsonNotNull
    open var name: String,
    @JsonNotNull
    open var key: String,
) : UTSReactiveObject()
