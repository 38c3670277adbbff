/*
 * Wraps a VideoUrls so that reading or writing its sd and hd fields passes through the uni-app
 * reactive helpers. Reads hand the wrapped object, the key, the current value and the readonly and
 * shallow flags to _tRG. Writes first ask __v_canSet, then store into the wrapped object and pass
 * the old and new values to _tRS.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class VideoUrlsReactiveObject(
    __v_raw: VideoUrls,
    __v_isReadonly: Boolean,
    __v_isShallow: Boolean,
    __v_skip: Boolean
) : VideoUrls(__v_raw.sd, __v_raw.hd), IUTSReactive<VideoUrls> {
    override var __v_raw: VideoUrls;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    /**
     * The new wrapper shares this one's __v_raw, so writes through either wrapper reach the same
     * object.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): VideoUrlsReactiveObject {
        return VideoUrlsReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var sd: VideoUrl?
        get() {
            return _tRG(__v_raw, "sd", __v_raw.sd, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // A false answer drops the write silently: neither the wrapped object nor _tRS sees
            // the new value.
            if (!__v_canSet("sd")) {
                return
            }
            val oldValue = __v_raw.sd
            val newValue = value
            __v_raw.sd = newValue
            _tRS(__v_raw, "sd", oldValue, newValue)
        }
    override var hd: VideoUrl?
        get() {
            return _tRG(__v_raw, "hd", __v_raw.hd, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("hd")) {
                return
            }
            val oldValue = __v_raw.hd
            val newValue = value
            __v_raw.hd = newValue
            _tRS(__v_raw, "hd", oldValue, newValue)
        }
    init{
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
