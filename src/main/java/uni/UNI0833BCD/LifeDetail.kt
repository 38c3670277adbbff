/*
 * Holds one content item: its texts, author, counters, is_collect and is_like kept as Number
 * rather than Boolean, a can_delete flag defaulting to false, and prev_id and next_id strings. All
 * sixteen fields are JsonNotNull.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

@Suppress("USELESS_CAST")
open class LifeDetail(
    @JsonNotNull
    open var id: String,
    @JsonNotNull
    open var category_id: String,
    @JsonNotNull
    open var title: String,
    @JsonNotNull
    open var thumb: String,
    @JsonNotNull
    open var content: String,
    @JsonNotNull
    open var author_avatar: String,
    @JsonNotNull
    open var author: String,
    @JsonNotNull
    open var view: Number,
    @JsonNotNull
    open var collect_count: Number,
    @JsonNotNull
    open var like_count: Number,
    @JsonNotNull
    open var is_collect: Number,
    @JsonNotNull
    open var is_like: Number,
    @JsonNotNull
    open var can_delete: Boolean = false,
    @JsonNotNull
    open var prev_id: String,
    @JsonNotNull
    open var next_id: String,
    @JsonNotNull
    open var tts: String
)  : UTSReactiveObject() {

  /**
   * Wraps this instance in a LifeDetailReactiveObject with the given readonly, shallow and skip
   * flags, the same pattern LastWatch uses.
   */
  override fun __v_create(
    __v_isReadonly: Boolean,
    __v_isShallow: Boolean,
    __v_skip: Boolean
  ): UTSReactiveObject {
    return LifeDetailReactiveObject(this as LifeDetail, __v_isReadonly, __v_isShallow, __v_skip)
  }
}
