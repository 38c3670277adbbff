/*
 * Carries one scroll-selection update: the current selected values, which column moved and the
 * index chosen within it; the constructor stores the values array by reference.
 */
package uni.UNI0833BCD

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * picker-item 滑动时触发
 */
open class PickerPickEvent : UTSObject {
    /**
     * 选中的值
     */
    @JsonNotNull
    open var values: UTSArray<Any>
    
    /**
     * 某一列的索引
     */
    @JsonNotNull
    open var column: Number
    
    /**
     * 某一列中选中值的索引
     */
    @JsonNotNull
    open var index: Number
    
    constructor(values: UTSArray<Any>, column: Number, index: Number) {
        this.values = values
        this.column = column
        this.index = index
    }
}
