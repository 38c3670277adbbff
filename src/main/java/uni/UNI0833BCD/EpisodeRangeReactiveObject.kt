/*
 * Reactive wrapper for EpisodeRange, built like the other wrappers. The superclass gets a copy of
 * the raw start, end and label. The overridden properties read through _tRG and write into
 * __v_raw, so callers never see that copy. Clones made by __v_clone share the same raw object.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class EpisodeRangeReactiveObject : EpisodeRange, IUTSReactive<EpisodeRange> {
   override var __v_raw: EpisodeRange
   override var __v_isReadonly: Boolean
   override var `__v_isShallow`: Boolean
   override var __v_skip: Boolean
   constructor(__v_raw: EpisodeRange, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean):super(__v_raw.start, __v_raw.end, __v_raw.label) {
      this.__v_raw = __v_raw
      this.__v_isReadonly = __v_isReadonly
      this.`__v_isShallow` = __v_isShallow
      this.__v_skip = __v_skip
   }
   override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): EpisodeRangeReactiveObject {
      return EpisodeRangeReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
   }
   override var start: Number
      get() {
         return _tRG(this.__v_raw, "start", this.__v_raw.start, this.__v_isReadonly, this.`__v_isShallow`)
      }
      set(value) {
         // A refused write leaves start unchanged and skips _tRS.
         if (!__v_canSet("start")) {
            return
         }
         // The old value is captured first so _tRS gets both; moving start from 1 to 11 reports 1
         // and 11. Start and end have separate setters, so moving a whole range gives two separate
         // notifications.
         val start = this.__v_raw.start
         this.__v_raw.start = value
         _tRS(this.__v_raw, "start", start, value)
      }
   override var end: Number
      get() {
         return _tRG(this.__v_raw, "end", this.__v_raw.end, this.__v_isReadonly, this.`__v_isShallow`)
      }
      set(value) {
         if (!__v_canSet("end")) {
            return
         }
         val end = this.__v_raw.end
         this.__v_raw.end = value
         _tRS(this.__v_raw, "end", end, value)
      }
   override var label: String
      get() {
         return _tRG(this.__v_raw, "label", this.__v_raw.label, this.__v_isReadonly, this.`__v_isShallow`)
      }
      set(value) {
         if (!__v_canSet("label")) {
            return
         }
         val label = this.__v_raw.label
         this.__v_raw.label = value
         _tRS(this.__v_raw, "label", label, value)
      }
}
