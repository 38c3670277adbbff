/*
 * Wraps a VideoUrl so reads of file_url go through _tRG, and writes go through __v_canSet and then
 * _tRS, with the raw VideoUrl as the only store of the value.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class VideoUrlReactiveObject : VideoUrl, IUTSReactive<VideoUrl> {
    override var __v_raw: VideoUrl
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    constructor(__v_raw: VideoUrl, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.file_url) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Clones share the raw VideoUrl, so a write through one wrapper is seen by the others.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): VideoUrlReactiveObject {
        return VideoUrlReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var file_url: String
        get() {
            return _tRG(__v_raw, "file_url", __v_raw.file_url, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("file_url")) {
                return
            }
            // The previous URL is captured before the overwrite so _tRS receives both the old and
            // the new value.
            val old_value = __v_raw.file_url
            __v_raw.file_url = value
            _tRS(__v_raw, "file_url", old_value, value)
        }
}
