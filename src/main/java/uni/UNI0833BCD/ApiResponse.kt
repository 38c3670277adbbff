/*
 * Models a response with a numeric code and untyped data, plus a message and a statusCode that
 * default to null when omitted; __v_create wraps it in ApiResponseReactiveObject.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class ApiResponse (
    @JsonNotNull
    open var code: Number,
    @JsonNotNull
    open var data: Any,
    open var message: String? = null,
    open var statusCode: Number? = null,
) : io.dcloud.uniapp.vue.UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ApiResponseReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
