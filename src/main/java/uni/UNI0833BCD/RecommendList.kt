/*
 * Carries one recommendation entry, mostly as non-null strings, plus a video list and three
 * optional values, and creates a RecommendListReactiveObject over itself for the reactive layer.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

/**
 * videoInfo defaults to null but sits before required parameters, so a positional call must still
 * pass it; skipping it needs named arguments for is_follow and the parameters after it.
 */
open class RecommendList(id: String, title: String, thumb: String, total_num: String, tags: String, created_at: String, updated_at: String, num: String, video: UTSArray<get_recommend_list_videoEn>, videoInfo: get_recommend_list_videoEn? = null, is_follow: String, video_id: String, item_url: String? = null, item_thumb: String? = null): UTSReactiveObject() {
    @JsonNotNull
    open var id: String = id
    @JsonNotNull
    open var title: String = title
    @JsonNotNull
    open var thumb: String = thumb
    @JsonNotNull
    open var total_num: String = total_num
    @JsonNotNull
    open var tags: String = tags
    @JsonNotNull
    open var created_at: String = created_at
    @JsonNotNull
    open var updated_at: String = updated_at
    @JsonNotNull
    open var num: String = num
    @JsonNotNull
    open var video: UTSArray<get_recommend_list_videoEn> = video
    open var videoInfo: get_recommend_list_videoEn? = videoInfo
    @JsonNotNull
    open var is_follow: String = is_follow
    @JsonNotNull
    open var video_id: String = video_id
    open var item_url: String? = item_url
    open var item_thumb: String? = item_thumb
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return RecommendListReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
