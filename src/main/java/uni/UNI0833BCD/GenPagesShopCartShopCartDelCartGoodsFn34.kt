/*
 * A JSON object whose shopping_cart_id copies the Ref's element once, at construction, so later
 * changes to the Ref are not seen.
 */
package uni.UNI0833BCD

import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.internal.Ref

class GenPagesShopCartShopCartDelCartGoodsFn34 (shopping_cart_id: Ref.ObjectRef<String>) : UTSJSONObject() {
    var shopping_cart_id: String = shopping_cart_id.element
}
