/*
 * Holds a single file_url string; __v_create wraps this instance in a VideoUrlReactiveObject,
 * through which that one field is read and written.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class VideoUrl(
    @JsonNotNull
    open var file_url: String,
    ) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return VideoUrlReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
