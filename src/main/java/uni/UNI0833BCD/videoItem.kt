/*
 * Holds a video's numeric id and URL, both marked non-null for JSON, and hands out a
 * videoItemReactiveObject wrapping itself when a reactive view is requested.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class videoItem : UTSReactiveObject {
    @JsonNotNull
    open lateinit var id: Number
    @JsonNotNull
    open lateinit var url: String
    constructor(id: Number, url: String) : super() {
        this.id = id
        this.url = url
    }
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return videoItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }
}
