/*
 * Holds a category's name, id, image and optional goods list, and can produce its own reactive
 * wrapper.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class CategoryItem (
    @JsonNotNull
    open var name: String,
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var image: String,
    open var list: UTSArray<GoodsItem__1>? = null
) : UTSReactiveObject() {
    /**
     * Returns a CategoryItemReactiveObject over this instance, passing the three flags through
     * unchanged.
     */
    open override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return CategoryItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
