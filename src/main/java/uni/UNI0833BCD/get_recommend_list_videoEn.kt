package uni.UNI0833BCD

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/** An episode of a recommended drama: its id, title, number (sort), address, cover, length in seconds and lock state (1 open, 2 locked). */
open class get_recommend_list_videoEn (
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var title: String,
    @JsonNotNull
    open var sort: Number,
    @JsonNotNull
    open var url: String,
    @JsonNotNull
    open var thumb: String,
    @JsonNotNull
    open var time_len: Number,
    open var is_unlock: Number? = null,
) : UTSReactiveObject()
