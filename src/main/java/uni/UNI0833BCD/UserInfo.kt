package uni.UNI0833BCD

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/** The chat page's user: the counsellor and the avatar the message list hands out. */
open class UserInfo (
    @JsonNotNull
    open var counsellor_id: String,
    @JsonNotNull
    open var user_photo: String = "",
) : UTSReactiveObject()
