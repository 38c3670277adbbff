/*
 * Plain data object naming a goods id, its sku id and a count, nums.
 */
package uni.UNI0833BCD

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class SkuData (
    @JsonNotNull
    open var goods_id: Number,
    @JsonNotNull
    open var sku_id: Number,
    @JsonNotNull
    open var nums: Number
) : UTSObject()
