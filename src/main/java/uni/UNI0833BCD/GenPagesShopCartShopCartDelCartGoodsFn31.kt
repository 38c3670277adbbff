/*
 * A JSON object that carries one shopping_cart_id string, which is supplied at construction.
 */
package uni.UNI0833BCD

import io.dcloud.uts.UTSJSONObject

class GenPagesShopCartShopCartDelCartGoodsFn31 (
    var shopping_cart_id: String,
) : UTSJSONObject() {
}
