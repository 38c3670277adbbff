/*
 * Wraps an AiTemplateInfo so that its type property reads and writes __v_raw. A write is dropped
 * when __v_canSet refuses it. Otherwise the old value is kept, the raw field is updated and both
 * values are passed to _tRS. A read returns what _tRG gives for the raw value and the flags.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

internal class AiTemplateInfoReactiveObject: AiTemplateInfo, IUTSReactive<AiTemplateInfo> {
    override var __v_raw: AiTemplateInfo
    override var __v_isReadonly: Boolean = false
    override var __v_isShallow: Boolean = false
    override var __v_skip: Boolean = false
    /**
     * Clones share this wrapper's raw object and take only the new flags.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): AiTemplateInfoReactiveObject {
        return AiTemplateInfoReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var type: Number
        set(value) {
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
    constructor(__v_raw: AiTemplateInfo, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.type) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
