/*
 * Carries the same four JsonNotNull fields as PersonaInfo but is a distinct type, and __v_create
 * wraps this instance in a PersonaInfo__1ReactiveObject with the given flags.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class PersonaInfo__1 (
    @JsonNotNull
    open var nike_name: String,
    @JsonNotNull
    open var img_url: String,
    @JsonNotNull
    open var intro: String,
    @JsonNotNull
    open var use: Number
):UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return PersonaInfo__1ReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
