/*
 * Holds a single numeric type; __v_create wraps this instance in AiTemplateInfoReactiveObject with
 * the given readonly, shallow and skip flags.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class AiTemplateInfo (
    @JsonNotNull
    open var type: Number,
) : io.dcloud.uniapp.vue.UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return AiTemplateInfoReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
