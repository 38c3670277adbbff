/*
 * Describes one video entry: six fields are marked JsonNotNull, and seven optional ones default to
 * null, so a payload may leave them out.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class play_info_videoEn(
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
    open var video_id: String? = null,
    open var tcplayer_sign: String? = null,
    open var tcplayer_file_id: String? = null,
    open var tcplayer_app_id: String? = null,
    open var expire_time: String? = null,
    open var vid: String? = null
) : UTSReactiveObject() {
    /**
     * Passes this instance itself as the proxy's raw object, so writes made through the proxy land
     * on this object.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return play_info_videoEnReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }

}
