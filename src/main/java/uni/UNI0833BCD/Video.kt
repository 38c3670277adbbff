package uni.UNI0833BCD

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/** An episode of a drama on the info page: its id, address, number (sort) and lock state (is_unlock 1 open, 2 locked). */
open class Video (
    @JsonNotNull
    open var id: String,
    @JsonNotNull
    open var url: String,
    @JsonNotNull
    open var sort: String,
    @JsonNotNull
    open var is_unlock: Number,
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return VideoReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
