/*
 * Holds an is_pop flag that defaults to false and three required strings, so a named call giving
 * only thumb, type and video yields is_pop false.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class popWelfareEn(
    @JsonNotNull
    open var is_pop: Boolean = false,
    @JsonNotNull
    open var thumb: String,
    @JsonNotNull
    open var type: String,
    @JsonNotNull
    open var video: String
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return popWelfareEnReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }

}
