/*
 * Holds sixteen fields: fourteen are nullable and null by default, while vid and videoData are
 * non-null. As a UTSReactiveObject it supplies __v_create, so the reactive layer can wrap it in a
 * play_infoEnReactiveObject.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.UTSArray

open class play_infoEn (
    open var id: Number? = null,
    open var title: String? = null,
    open var thumb: String? = null,
    open var total_num: Number? = null,
    open var record_number: String? = null,
    open var unlock_method: Number? = null,
    open var is_follow: Number? = null,
    open var is_auto_unlock: Number? = null,
    open var time_len: Number? = null,
    open var watch_num: Number? = null,
    open var view_time: Number? = null,
    open var video: UTSArray<play_info_videoEn>? = null,
    open var unlock_need_num: Number? = null,
    open var is_unlock: Number? = null,
    open var vid: String = "",
    open var videoData: UTSArray<play_info_videoEn> = UTSArray()
) : UTSReactiveObject() {
    /**
     * Returns a wrapper that keeps this instance as its raw object, so writes made through the
     * wrapper change this object's own fields.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return play_infoEnReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
