/*
 * Wraps an AiQueryData so its four properties read and write __v_raw instead of this object's
 * inherited fields. A write is dropped when __v_canSet refuses the key. Otherwise the old value is
 * kept, the raw field is updated and both values go to _tRS. A read returns what _tRG gives for
 * the raw value together with the readonly and shallow flags.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

internal class AiQueryDataReactiveObject: AiQueryData, IUTSReactive<AiQueryData> {
    override var __v_raw: AiQueryData
    override var __v_isReadonly: Boolean = false
    override var __v_isShallow: Boolean = false
    override var __v_skip: Boolean = false
    /**
     * Wraps the same __v_raw again with new flags, so every clone and this wrapper share one
     * underlying object.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): AiQueryDataReactiveObject {
        return AiQueryDataReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var type: Number
        set(value) {
            // A refused key returns before any write or _tRS call, so __v_raw keeps its value.
            if (!__v_canSet("type")) {
                return
            }
            val oldValue = __v_raw.type
            __v_raw.type = value
            _tRS(__v_raw, "type", oldValue, value)
        }
        get() {
            return _tRG(__v_raw, "type", __v_raw.type, __v_isReadonly, __v_isShallow)
        }
    override var result: String
        set(value) {
            if (!__v_canSet("result")) {
                return
            }
            val oldValue = __v_raw.result
            __v_raw.result = value
            _tRS(__v_raw, "result", oldValue, value)
        }
        get() {
            return _tRG(__v_raw, "result", __v_raw.result, __v_isReadonly, __v_isShallow)
        }
    override var image: String
        set(value) {
            if (!__v_canSet("image")) {
                return
            }
            val oldValue = __v_raw.image
            __v_raw.image = value
            _tRS(__v_raw, "image", oldValue, value)
        }
        get() {
            return _tRG(__v_raw, "image", __v_raw.image, __v_isReadonly, __v_isShallow)
        }
    override var files: String
        set(value) {
            if (!__v_canSet("files")) {
                return
            }
            val oldValue = __v_raw.files
            __v_raw.files = value
            _tRS(__v_raw, "files", oldValue, value)
        }
        get() {
            return _tRG(__v_raw, "files", __v_raw.files, __v_isReadonly, __v_isShallow)
        }
    /**
     * The inherited fields receive the raw values only at construction; the overridden accessors
     * never read them, so later writes show only through __v_raw.
     */
    constructor(__v_raw: AiQueryData, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.type, __v_raw.result, __v_raw.image, __v_raw.files) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
