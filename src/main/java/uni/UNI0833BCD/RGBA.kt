/*
 * Holds a colour as red, green, blue and alpha numbers; unlike RGBAString, every channel here is
 * numeric, and the constructor sets all four without checking ranges.
 */
package uni.UNI0833BCD

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class RGBA : UTSObject {
    /**
     * 红色分量的值
     */
    @JsonNotNull
    open var r: Number
    
    /**
     * 绿色分量的值
     */
    @JsonNotNull
    open var g: Number
    
    /**
     * 蓝色分量的值
     */
    @JsonNotNull
    open var b: Number
    
    /**
     * alpha分量的值
     */
    @JsonNotNull
    open var a: Number
    
    constructor(r: Number, g: Number, b: Number, a: Number) {
        this.r = r
        this.g = g
        this.b = b
        this.a = a
    }
}
