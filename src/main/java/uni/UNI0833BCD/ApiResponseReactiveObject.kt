/*
 * Wraps an ApiResponse so that code, data, message and statusCode are read from and written to
 * __v_raw. Each setter stops early when __v_canSet refuses the key. Otherwise it writes the raw
 * field and passes the old and new values to _tRS. Each getter hands the raw value and the
 * readonly and shallow flags to _tRG.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

internal class ApiResponseReactiveObject: ApiResponse, IUTSReactive<ApiResponse> {
    override var __v_raw: ApiResponse
    override var __v_isReadonly: Boolean = false
    override var __v_isShallow: Boolean = false
    override var __v_skip: Boolean = false
    /**
     * Keeps pointing at the original raw response rather than this wrapper, so clones with
     * different flags all see the same fields.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ApiResponseReactiveObject {
        return ApiResponseReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var code: Number
        set(value) {
            if (!__v_canSet("code")) {
                return
            }
            val oldValue = __v_raw.code
            __v_raw.code = value
            _tRS(__v_raw, "code", oldValue, value)
        }
        get() {
            return _tRG(__v_raw, "code", __v_raw.code, __v_isReadonly, __v_isShallow)
        }
    /**
     * data is typed Any, so whatever object is stored is passed to _tRS and _tRG as it is, with no
     * type check here.
     */
    override var data: Any
        set(value) {
            if (!__v_canSet("data")) {
                return
            }
            val oldValue = __v_raw.data
            __v_raw.data = value
            _tRS(__v_raw, "data", oldValue, value)
        }
        get() {
            return _tRG(__v_raw, "data", __v_raw.data, __v_isReadonly, __v_isShallow)
        }
    /**
     * message and statusCode follow the same path but allow null, so a null old or new value
     * reaches _tRS unchanged.
     */
    override var message: String?
        set(value) {
            if (!__v_canSet("message")) {
                return
            }
            val oldValue = __v_raw.message
            __v_raw.message = value
            _tRS(__v_raw, "message", oldValue, value)
        }
        get() {
            return _tRG(__v_raw, "message", __v_raw.message, __v_isReadonly, __v_isShallow)
        }
    override var statusCode: Number?
        set(value) {
            if (!__v_canSet("statusCode")) {
                return
            }
            val oldValue = __v_raw.statusCode
            __v_raw.statusCode = value
            _tRS(__v_raw, "statusCode", oldValue, value)
        }
        get() {
            return _tRG(__v_raw, "statusCode", __v_raw.statusCode, __v_isReadonly, __v_isShallow)
        }
    /**
     * The superclass gets the raw values only to satisfy its constructor, including any null
     * message or statusCode; the accessors above never read those inherited fields.
     */
    constructor(__v_raw: ApiResponse, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.code, __v_raw.data, __v_raw.message, __v_raw.statusCode) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
