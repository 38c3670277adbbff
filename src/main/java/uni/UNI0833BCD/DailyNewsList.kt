/*
 * Describes one entry of a daily news list (ids, times, title, thumb, counts, adWidth and a show
 * flag) as a reactive object that wraps itself in a DailyNewsListReactiveObject when a reactive
 * view is requested.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * Only show has a default, false, so callers may omit it; every other field must be passed.
 */
open class DailyNewsList (
    @JsonNotNull
    open var created_at: Number,
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var publish_time: String,
    @JsonNotNull
    open var thumb: String,
    @JsonNotNull
    open var title: String,
    @JsonNotNull
    open var type: Number,
    @JsonNotNull
    open var like_count: Number,
    @JsonNotNull
    open var view_count: Number,
    @JsonNotNull
    open var adWidth: Number,
    @JsonNotNull
    open var show: Boolean = false
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        val __v_instance = DailyNewsListReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
        return __v_instance
    }
}
