package uni.UNI0833BCD

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/** A tab of the theater page's tab row ("推荐", "剧场", "我的追剧"): its label and value. */
open class TabItem (
    @JsonNotNull
    open var name: String,
    @JsonNotNull
    open var value: String,
) : UTSReactiveObject()
