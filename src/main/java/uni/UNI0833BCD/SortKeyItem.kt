/*
 * Holds one sort option: a name, an is_sort flag that defaults to false, and numeric asc, desc and
 * sortType values. __v_create lets the reactive runtime wrap it in a SortKeyItemReactiveObject
 * that shares this instance.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class SortKeyItem(
    @JsonNotNull
    open var name: String,
    @JsonNotNull
    open var is_sort: Boolean = false,
    @JsonNotNull
    open var asc: Number,
    @JsonNotNull
    open var desc: Number,
    @JsonNotNull
    open var sortType: Number) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return SortKeyItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
