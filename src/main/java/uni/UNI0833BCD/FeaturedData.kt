/*
 * Holds a UTSArray of GoodsItem plus two Numbers, page and size, each marked @JsonNotNull;
 * __v_create wraps the instance in a FeaturedDataReactiveObject.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class FeaturedData (
    @JsonNotNull
    open var goods: UTSArray<GoodsItem>,
    @JsonNotNull
    open var page: Number,
    @JsonNotNull
    open var size: Number
): UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return FeaturedDataReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
