/*
 * Carousel entry of three nullable strings that can produce a reactive wrapper of itself.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.UTSReactiveObject

/**
 * 轮播滚动列表数据类型
 */
open class CarouselList (
    open var user_photo: String? = null,
    open var user_name: String? = null,
    open var goods_title: String? = null
): UTSReactiveObject() {
    /**
     * The wrapper keeps this instance as its raw object, so writes through it land here.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return CarouselListReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
