/*
 * Holds one entry with an image string, a numeric id, a relation string and a numeric channel,
 * each defaulting to empty or zero and each marked @JsonNotNull. __v_create wraps the instance in
 * a LiveHorReactiveObject that forwards property access back to it.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class LiveHor : UTSReactiveObject {
    @JsonNotNull
    open var image: String = ""
    @JsonNotNull
    open var id: Number = 0
    @JsonNotNull
    open var relation: String = ""
    @JsonNotNull
    open var channel: Number = 0
    constructor(image: String, id: Number, relation: String, channel: Number) : super() {
        this.image = image
        this.id = id
        this.relation = relation
        this.channel = channel
    }
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return LiveHorReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
