/*
 * Groups two OrderItem lists, send and task, both marked @JsonNotNull, and builds a
 * PackageDataReactiveObject over this instance whenever a reactive view is created.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class PackageData(send: UTSArray<OrderItem>, task: UTSArray<OrderItem>): UTSReactiveObject() {
    @JsonNotNull
    open var send: UTSArray<OrderItem> = send
    @JsonNotNull
    open var task: UTSArray<OrderItem> = task
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return PackageDataReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
