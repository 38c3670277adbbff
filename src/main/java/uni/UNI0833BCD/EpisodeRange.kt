/*
 * Plain data for an episode span with a start, an end and a display label; __v_create wraps this
 * instance in an EpisodeRangeReactiveObject carrying the given flags.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class EpisodeRange : UTSReactiveObject {
   @JsonNotNull
   open lateinit var start: Number
   @JsonNotNull
   open lateinit var end: Number
   @JsonNotNull
   open lateinit var label: String
   constructor(start: Number, end: Number, label: String):super() {
      this.start = start
      this.end = end
      this.label = label
   }
   override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
      return EpisodeRangeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip) as UTSReactiveObject
   }
}
