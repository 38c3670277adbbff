/*
 * Carries three Number fields, total_price, yuanjia and total_num, each annotated JsonNotNull and
 * open, so subclasses can override them.
 */
package uni.UNI0833BCD

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class GenPagesShopCartShopCartGetBuyDetailFnDataObj (
    @JsonNotNull
    open var total_price: Number,
    @JsonNotNull
    open var yuanjia: Number,
    @JsonNotNull
    open var total_num: Number,
) : UTSObject() {
}
