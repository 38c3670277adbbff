/*
 * Holds nike_name, img_url, intro and a numeric use field, each marked JsonNotNull, and creates a
 * PersonaInfoReactiveObject proxy over this instance through __v_create.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class PersonaInfo (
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
        return PersonaInfoReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
