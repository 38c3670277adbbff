/*
 * Reactive proxy for popWelfareEn built like the video proxy. Each getter returns what _tRG gives
 * for the raw field. Each setter checks __v_canSet, changes the raw value and passes old and new
 * to _tRS. Clones from __v_clone keep the same raw object with new flags.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class popWelfareEnReactiveObject(
    override var __v_raw: popWelfareEn,
    override var __v_isReadonly: Boolean,
    override var __v_isShallow: Boolean,
    override var __v_skip: Boolean
) : popWelfareEn(__v_raw.is_pop, __v_raw.thumb, __v_raw.type, __v_raw.video), IUTSReactive<popWelfareEn> {
    override var is_pop: Boolean
        get() {
            // The _tRG result is cast back to Boolean here, while the string getters below return
            // it without a cast.
            return _tRG(__v_raw, "is_pop", __v_raw.is_pop, __v_isReadonly, __v_isShallow) as Boolean
        }
        set(value) {
            if (!__v_canSet("is_pop")) {
                return
            }
            // Captured before the raw field is overwritten, so _tRS sees false then true when
            // is_pop goes from false to true.
            val is_pop = __v_raw.is_pop
            __v_raw.is_pop = value
            _tRS(__v_raw, "is_pop", is_pop, value)
        }
    override var thumb: String
        get() {
            return _tRG(__v_raw, "thumb", __v_raw.thumb, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("thumb")) {
                return
            }
            val thumb = __v_raw.thumb
            __v_raw.thumb = value
            _tRS(__v_raw, "thumb", thumb, value)
        }
    override var type: String
        get() {
            return _tRG(__v_raw, "type", __v_raw.type, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("type")) {
                return
            }
            val type = __v_raw.type
            __v_raw.type = value
            _tRS(__v_raw, "type", type, value)
        }
    override var video: String
        get() {
            return _tRG(__v_raw, "video", __v_raw.video, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("video")) {
                return
            }
            val video = __v_raw.video
            __v_raw.video = value
            _tRS(__v_raw, "video", video, value)
        }

    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): popWelfareEnReactiveObject {
        return popWelfareEnReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }

}
