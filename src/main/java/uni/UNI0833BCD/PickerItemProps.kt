/*
 * Declares what one picker column receives: its index, name, options list and selected value.
 */
package uni.UNI0833BCD

import io.dcloud.uts.UTSArray

interface PickerItemProps {
    /**
     * 列索引
     */
    var column: Number
    
    /**
     * 列的名称
     */
    var name: Any?
    
    /**
     * 当前列的数据
     */
    var options: UTSArray<PickerColumnItem>
    
    /**
     * 列选中的值
     */
    var value: Any?
}
