/*
 * Holds one watch record whose six fields are all marked JsonNotNull, and it can produce a
 * reactive wrapper of itself.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

@Suppress("USELESS_CAST")
open class LastWatch (
  @JsonNotNull
  open var id: Number,
  @JsonNotNull
  open var thumb: String,
  @JsonNotNull
  open var title: String,
  @JsonNotNull
  open var watch_num: Number,
  @JsonNotNull
  open var total_num: Number,
  @JsonNotNull
  open var vid: Number,
) : UTSReactiveObject() {

  /**
   * Wraps this same instance in a LastWatchReactiveObject with the given flags, so field reads and
   * writes then pass through the wrapper.
   */
  override fun __v_create(
    __v_isReadonly: Boolean,
    __v_isShallow: Boolean,
    __v_skip: Boolean
  ): UTSReactiveObject {
    return LastWatchReactiveObject(this as LastWatch, __v_isReadonly, __v_isShallow, __v_skip)
  }
}
