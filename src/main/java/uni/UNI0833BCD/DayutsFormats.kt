// The accessors of L and l would clash on the JVM, so they get explicit names even though they are open.
@file:Suppress("INAPPLICABLE_JVM_NAME")

package uni.UNI0833BCD

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class DayutsFormats(@JsonNotNull
open var LT: String, @JsonNotNull
open var LTS: String, @JsonNotNull
@get:JvmName("getL0")
@set:JvmName("setL0")
open var L: String, @JsonNotNull
open var LL: String, @JsonNotNull
open var LLL: String, @JsonNotNull
open var LLLL: String, @JsonNotNull
@get:JvmName("getL1")
@set:JvmName("setL1")
open var l: String, @JsonNotNull
open var ll: String, @JsonNotNull
open var lll: String, @JsonNotNull
open var llll: String) : UTSReactiveObject() {
    /**
     * The wrapper is built around this instance, so edits through it change this object.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject? {
        return DayutsFormatsReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
