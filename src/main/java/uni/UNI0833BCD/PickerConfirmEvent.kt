/*
 * Carries the result of a picker confirmation: the selected values, their indexes and the matching
 * PickerColumnItem objects, each held as the array reference passed to the constructor.
 */
package uni.UNI0833BCD

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * 点击确定按钮时触发
 */
open class PickerConfirmEvent : UTSObject {
    /**
     * 点击确定的选中值
     */
    @JsonNotNull
    open var values: UTSArray<Any>
    
    /**
     * 点击确定的索引值
     */
    @JsonNotNull
    open var indexs: UTSArray<Number>
    
    /**
     * 点击确定的选中项
     */
    @JsonNotNull
    open var items: UTSArray<PickerColumnItem>
    
    constructor(values: UTSArray<Any>, indexs: UTSArray<Number>, items: UTSArray<PickerColumnItem>) {
        this.values = values
        this.indexs = indexs
        this.items = items
    }
}
