/*
 * Pairs an object with a callback taking one Any argument; only self carries @JsonNotNull, the
 * callback does not.
 */
package uni.UNI0833BCD

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class EventTuple : UTSObject {
   @JsonNotNull
   open var self: Any
   open var callback: (arg1: Any) -> Unit
   constructor(self: Any, callback: (arg1: Any) -> Unit):super() {
      this.self = self
      this.callback = callback
   }
}
