/*
 * Holds a logistics name and number as @JsonNotNull fields and, when the reactive layer asks,
 * wraps this very object in an OrderLogisticsReactiveObject so writes through the wrapper reach
 * it.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class OrderLogistics(logistics_name: String, logistics_sn: String): UTSReactiveObject() {
    @JsonNotNull
    open var logistics_name: String = logistics_name
    @JsonNotNull
    open var logistics_sn: String = logistics_sn
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return OrderLogisticsReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
