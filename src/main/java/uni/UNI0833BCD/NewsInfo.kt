/*
 * Holds one news article's text, counters, flags and neighbour ids as constructor values, none of
 * which may be null. Reactivity comes from __v_create, which hands the runtime a
 * NewsInfoReactiveObject built around this object. The three flags are passed through unchanged.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/** An article of the news detail page, as the short-drama server's news detail answers it. */
open class NewsInfo(
    @JsonNotNull
    open var id: String,
    @JsonNotNull
    open var category_id: String,
    @JsonNotNull
    open var title: String,
    @JsonNotNull
    open var image: String,
    @JsonNotNull
    open var content: String,
    @JsonNotNull
    open var view: Number,
    @JsonNotNull
    open var collect_count: Number,
    @JsonNotNull
    open var like_count: Number,
    @JsonNotNull
    open var is_collect: Number,
    @JsonNotNull
    open var is_like: Number,
    @JsonNotNull
    open var prev_id: String,
    @JsonNotNull
    open var next_id: String,
    @JsonNotNull
    open var tts: String
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return NewsInfoReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
