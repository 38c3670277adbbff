/*
 * Reactive view over a RecordReadyData that keeps the original instance in __v_raw and routes each
 * read and write of fileUrl and duration to it, so every view built on the same raw shares one
 * state. Reads go through _tRG with the readonly and shallow flags. Writes are checked by
 * __v_canSet, applied to the raw object, then passed with old and new values to _tRS.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
class RecordReadyDataReactiveObject : RecordReadyData, IUTSReactive<RecordReadyData> {
    override var __v_raw: RecordReadyData
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The super call copies the raw values into the inherited fields, but the overridden accessors
     * below never read them.
     */
    constructor(__v_raw: RecordReadyData, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.fileUrl, __v_raw.duration) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): RecordReadyDataReactiveObject {
        return RecordReadyDataReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var fileUrl: String
        get() {
            return _tRG(this.__v_raw, "fileUrl", this.__v_raw.fileUrl, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("fileUrl")) {
                return
            }
            val oldValue = this.__v_raw.fileUrl
            this.__v_raw.fileUrl = value
            _tRS(this.__v_raw, "fileUrl", oldValue, value)
        }
    override var duration: Number
        get() {
            return _tRG(this.__v_raw, "duration", this.__v_raw.duration, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("duration")) {
                return
            }
            val oldValue = this.__v_raw.duration
            this.__v_raw.duration = value
            _tRS(this.__v_raw, "duration", oldValue, value)
        }
}
