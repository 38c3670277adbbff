/*
 * Describes one option of a picker column; children lets an option hold the next level's options,
 * so cascading columns form a tree of PickerColumnItem. __v_create hands this object to a
 * PickerColumnItemReactiveObject together with the read-only, shallow and skip flags.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

/**
 * 选择器列中的选项
 */
open class PickerColumnItem : UTSReactiveObject {
    /**
     * 选项的唯一标识
     */
    open var id: Any? = null
    
    /**
     * 选项的显示文本
     */
    @JsonNotNull
    open var label: String
    
    /**
     * 是否禁用该选项
     */
    open var disabled: Boolean? = null
    
    /**
     * 选项的value
     */
    @JsonNotNull
    open var value: String
    
    /**
     * 下一级的选项
     */
    open var children: UTSArray<PickerColumnItem>? = null
    
    constructor(id: Any? = null, label: String, disabled: Boolean? = null, value: String, children: UTSArray<PickerColumnItem>? = null) {
        this.id = id
        this.label = label
        this.disabled = disabled
        this.value = value
        this.children = children
    }
    /**
     * Returns a wrapper that keeps this instance as its raw object, so writes through the wrapper
     * land here.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return PickerColumnItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
