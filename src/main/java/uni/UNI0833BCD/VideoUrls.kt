/*
 * Groups an optional sd and hd VideoUrl; both default to null, so either or both may be absent.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.UTSReactiveObject

open class VideoUrls(
    open var sd: VideoUrl? = null,
    open var hd: VideoUrl? = null,
    ) : UTSReactiveObject() {
    /**
     * Wraps this instance in a VideoUrlsReactiveObject with the given flags.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return VideoUrlsReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
