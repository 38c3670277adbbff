/*
 * Request body that carries a HotList item's id, with op always set to 2.
 */
package uni.UNI0833BCD

import io.dcloud.uts.UTSJSONObject

class RemoveRes internal constructor(list: HotList) : UTSJSONObject() {
    var id: String = list.id
    var op: Number = 2
}
