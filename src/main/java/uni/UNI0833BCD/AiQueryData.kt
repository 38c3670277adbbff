/*
 * Carries a query result as a numeric type plus result, image and files strings; __v_create
 * returns an AiQueryDataReactiveObject that wraps this instance with the requested flags.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class AiQueryData (
    @JsonNotNull
    open var type: Number,
    @JsonNotNull
    open var result: String,
    @JsonNotNull
    open var image: String,
    @JsonNotNull
    open var files: String,
) : io.dcloud.uniapp.vue.UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return AiQueryDataReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
