/*
 * Defines a reactive record with seven non-null fields (six strings and the video array) and an
 * optional watch_num. The single constructor assigns every field, so the lateinit properties are
 * set before any read. __v_create builds a HotListReactiveObject around this instance with the
 * given readonly, shallow and skip flags, and that wrapper then routes reads and writes back to
 * this plain object.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

@Suppress("invisible_reference", "invisible_member")
open class HotList: UTSReactiveObject {
    constructor(id: String, title: String, thumb: String, tags: String, total_num: String, video: UTSArray<videoItem>, num: String, watch_num: Number? = null)
    {
        this.id = id
        this.title = title
        this.thumb = thumb
        this.tags = tags
        this.total_num = total_num
        this.video = video
        this.num = num
        this.watch_num = watch_num
    }
    @JsonNotNull
    open lateinit var id: String
    @JsonNotNull
    open lateinit var title: String
    @JsonNotNull
    open lateinit var thumb: String
    @JsonNotNull
    open lateinit var tags: String
    @JsonNotNull
    open lateinit var total_num: String
    @JsonNotNull
    open lateinit var video: UTSArray<videoItem>
    @JsonNotNull
    open lateinit var num: String
    /**
     * This is the only field that may be null, and it stays null when the constructor's last
     * argument is omitted.
     */
    open var watch_num: Number? = null

    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return HotListReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
