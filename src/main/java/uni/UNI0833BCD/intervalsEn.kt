/*
 * A record of two numbers, s and e, that can produce a reactive view of itself.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class intervalsEn(@JsonNotNull
open var s: Number, @JsonNotNull
open var e: Number) : UTSReactiveObject() {
    /**
     * Passes this instance rather than a copy, so writes through the wrapper land here.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return intervalsEnReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
