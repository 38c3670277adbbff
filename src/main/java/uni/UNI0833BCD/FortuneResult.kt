/*
 * Holds ancient_sign and modern_sign strings and a numeric sign_type, each marked JsonNotNull.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class FortuneResult(
    @JsonNotNull
    open var ancient_sign: String,
    @JsonNotNull
    open var modern_sign: String,
    @JsonNotNull
    open var sign_type: Number
): UTSReactiveObject() {
    /**
     * Wraps this instance itself, not a copy, so the wrapper's writes land here.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return FortuneResultReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
