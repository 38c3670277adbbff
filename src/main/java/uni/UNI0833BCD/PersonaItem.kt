/*
 * Holds id, img_url, nike_name, intro, use, session_id and a numeric is_last_chat, every one
 * JsonNotNull; __v_create wraps this instance in a PersonaItemReactiveObject carrying the
 * readonly, shallow and skip flags.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class PersonaItem (
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var img_url: String,
    @JsonNotNull
    open var nike_name: String,
    @JsonNotNull
    open var intro: String,
    @JsonNotNull
    open var use: Number,
    @JsonNotNull
    open var session_id: String,
    @JsonNotNull
    open var is_last_chat: Number
):UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return PersonaItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
