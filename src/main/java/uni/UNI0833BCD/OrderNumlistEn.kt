/*
 * Data holder with a required num and four optional fields that default to null; __v_create wraps
 * this very instance in an OrderNumlistEnReactiveObject carrying the requested readonly, shallow
 * and skip flags, so the wrapper's accessors operate on this object.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class OrderNumlistEn : UTSReactiveObject {
    open var name: String? = null
    open var Curindex: Number? = null
    @JsonNotNull
    open lateinit var num: Number
    open var id: Number? = null
    open var pic: String? = null
    constructor(name: String? = null, Curindex: Number? = null, num: Number, id: Number? = null, pic: String? = null) : super() {
        this.name = name
        this.Curindex = Curindex
        this.num = num
        this.id = id
        this.pic = pic
    }
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return OrderNumlistEnReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
