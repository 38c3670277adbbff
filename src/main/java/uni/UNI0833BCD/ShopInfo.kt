/*
 * Reactive shop location: province, city and area names plus an address, all non-null strings;
 * __v_create wraps this instance in ShopInfoReactiveObject with the given flags.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class ShopInfo(
    @JsonNotNull
    open var province_name: String,
    @JsonNotNull
    open var city_name: String,
    @JsonNotNull
    open var area_name: String,
    @JsonNotNull
    open var address: String
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ShopInfoReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
