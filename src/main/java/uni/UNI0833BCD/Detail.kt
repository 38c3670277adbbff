package uni.UNI0833BCD

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

/** A drama as the info page shows it (shortPlay/play_info): title, poster, tags, episode count, state, description, episodes. */
open class Detail (
    @JsonNotNull
    open var title: String,
    @JsonNotNull
    open var poster: String,
    @JsonNotNull
    open var categories: UTSArray<String>,
    @JsonNotNull
    open var total: Number,
    @JsonNotNull
    open var completed: Boolean,
    @JsonNotNull
    open var free: Boolean,
    @JsonNotNull
    open var desc: String,
    @JsonNotNull
    open var video: UTSArray<Video>,
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return DetailReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
