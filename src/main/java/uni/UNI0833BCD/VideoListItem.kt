/*
 * Holds one entry of a video list: title, thumbnail, author details, collect and like state, a
 * list of VideoDetailItem entries and an objectFit string. As a UTSReactiveObject it can be
 * wrapped, and __v_create hands that work to VideoListItemReactiveObject.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class VideoListItem(
    @JsonNotNull
    open var id: String,
    @JsonNotNull
    open var title: String,
    @JsonNotNull
    open var thumb: String,
    @JsonNotNull
    open var author_avatar: String,
    //作者
    @JsonNotNull
    open var author: String,
    //是否收藏
    @JsonNotNull
    open var is_collect: Number,
    //已点赞
    @JsonNotNull
    open var is_like: Number,
    //点赞数
    @JsonNotNull
    open var like_count: Number,
    @JsonNotNull
    open var can_delete: Boolean = false,
    @JsonNotNull
    open var video: UTSArray<VideoDetailItem>,

    @JsonNotNull
    open var objectFit: String,

    ) : UTSReactiveObject() {

    /**
     * Passes this object itself as the raw target, so the wrapper reads and writes these fields
     * rather than separate copies.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return VideoListItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
