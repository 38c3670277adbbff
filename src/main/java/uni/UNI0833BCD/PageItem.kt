/*
 * Holds the pagination values page, size and total, all required and non-null; __v_create returns
 * a PageItemReactiveObject wrapping this instance with the given flags.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class PageItem : UTSReactiveObject {
    @JsonNotNull
    open lateinit var page: Number
    @JsonNotNull
    open lateinit var size: Number
    @JsonNotNull
    open lateinit var total: Number
    constructor(page: Number, size: Number, total: Number) : super() {
        this.page = page
        this.size = size
        this.total = total
    }
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return PageItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
