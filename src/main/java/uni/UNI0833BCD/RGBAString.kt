/*
 * Holds a colour whose red, green and blue channels are strings while alpha stays a Number; the
 * constructor stores all four as given, with no parsing or validation.
 */
package uni.UNI0833BCD

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class RGBAString : UTSObject {
    /**
     * 红色分量的字符串值
     */
    @JsonNotNull
    open var r: String
    
    /**
     * 绿色分量的字符串值
     */
    @JsonNotNull
    open var g: String
    
    /**
     * 蓝色分量的字符串值
     */
    @JsonNotNull
    open var b: String
    
    /**
     * alpha分量的值
     */
    @JsonNotNull
    open var a: Number
    
    constructor(r: String, g: String, b: String, a: Number) {
        this.r = r
        this.g = g
        this.b = b
        this.a = a
    }
}
