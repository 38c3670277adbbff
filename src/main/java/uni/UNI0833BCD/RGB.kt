/*
 * Holds a colour as three numeric channels; the constructor requires all three, and @JsonNotNull
 * marks each as non-nullable for JSON handling.
 */
package uni.UNI0833BCD

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * 表示RGB颜色的对象
 */
open class RGB : UTSObject {
    /**
     * 红色通道的值
     */
    @JsonNotNull
    open var r: Number
    
    /**
     * 绿色通道的值
     */
    @JsonNotNull
    open var g: Number
    
    /**
     * 蓝色通道的值
     */
    @JsonNotNull
    open var b: Number
    
    constructor(r: Number, g: Number, b: Number) {
        this.r = r
        this.g = g
        this.b = b
    }
}
