/*
 * Wraps a FormData so that every read and write of its four string fields goes through the uni-app
 * reactive helpers. Getters pass the raw object, the field key, the current raw value and the
 * readonly and shallow flags to _tRG. Setters first ask __v_canSet, then write to the raw object
 * and pass the old and new values to _tRS. All field state lives in __v_raw, so wrappers built
 * over the same FormData see each other's writes.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The values handed to the FormData constructor only fill the superclass; the overridden
 * properties below never read them and go to __v_raw instead.
 */
class FormDataReactiveObject(__v_raw: FormData, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): FormData(__v_raw.title, __v_raw.coverImage, __v_raw.coverPicture, __v_raw.video), IUTSReactive<FormData> {
    override var __v_raw: FormData = __v_raw;
    override var __v_isReadonly: Boolean = __v_isReadonly;
    override var __v_isShallow: Boolean = __v_isShallow;
    override var __v_skip: Boolean = __v_skip;
    override fun toJSON(): Any? {
        // Picks the IUTSReactive implementation rather than the one inherited through FormData;
        // toLog and toLogV2Simple do the same.
        return super<IUTSReactive>.toJSON()
    }
    override fun toLog(): Any? {
        return super<IUTSReactive>.toLog()
    }
    override fun toLogV2Simple(): Any? {
        return super<IUTSReactive>.toLogV2Simple()
    }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): FormDataReactiveObject {
        // The clone reuses this.__v_raw rather than a copy, so only the flags differ and a write
        // through either wrapper changes the same FormData.
        return FormDataReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var title: String
        get() {
            // Whatever _tRG returns is cast to String, so a non-String result throws
            // ClassCastException.
            return _tRG(__v_raw, "title", this.__v_raw.title, __v_isReadonly, __v_isShallow) as String
        }
        set(value) {
            // When __v_canSet refuses, the assignment is dropped silently: __v_raw keeps its value
            // and _tRS is not called.
            if (!__v_canSet("title")) {
                return
            }
            var niw = value
            // Reading old before the write lets _tRS receive both values, for example old "a" and
            // new "b".
            val old = this.__v_raw.title
            this.__v_raw.title = niw
            _tRS(__v_raw, "title", old, niw)
        }
    override var coverImage: String
        get() {
            return _tRG(__v_raw, "coverImage", this.__v_raw.coverImage, __v_isReadonly, __v_isShallow) as String
        }
        set(value) {
            if (!__v_canSet("coverImage")) {
                return
            }
            var niw = value
            val old = this.__v_raw.coverImage
            this.__v_raw.coverImage = niw
            _tRS(__v_raw, "coverImage", old, niw)
        }
    override var coverPicture: String
        get() {
            return _tRG(__v_raw, "coverPicture", this.__v_raw.coverPicture, __v_isReadonly, __v_isShallow) as String
        }
        set(value) {
            if (!__v_canSet("coverPicture")) {
                return
            }
            var niw = value
            val old = this.__v_raw.coverPicture
            this.__v_raw.coverPicture = niw
            _tRS(__v_raw, "coverPicture", old, niw)
        }
    override var video: String
        get() {
            return _tRG(__v_raw, "video", this.__v_raw.video, __v_isReadonly, __v_isShallow) as String
        }
        set(value) {
            if (!__v_canSet("video")) {
                return
            }
            var niw = value
            val old = this.__v_raw.video
            this.__v_raw.video = niw
            _tRS(__v_raw, "video", old, niw)
        }
}
