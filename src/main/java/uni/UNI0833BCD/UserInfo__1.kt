package uni.UNI0833BCD

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/** The immersive chat's user: the avatar the message list hands out. */
open class UserInfo__1 (
    @JsonNotNull
    open var user_photo: String,
) : UTSReactiveObject()
