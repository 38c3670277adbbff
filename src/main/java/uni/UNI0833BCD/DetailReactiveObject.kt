/*
 * Wraps a Detail so reads and writes pass through the reactive layer and do not use the wrapper's
 * own fields. The constructor hands the raw object's current values to the Detail constructor.
 * Each overridden property then works on __v_raw, so callers never see those copied values.
 * Getters pass the raw value, the key and the readonly and shallow flags to _tRG. Setters check
 * __v_canSet, store into __v_raw, then report the old and new value to _tRS.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

class DetailReactiveObject : Detail, IUTSReactive<Detail> {
   /**
    * The wrapped object that all eight properties delegate to, so writes made here land on it and
    * any other wrapper of the same object sees them.
    */
   override var __v_raw: Detail
   override var __v_isReadonly: Boolean
   override var `__v_isShallow`: Boolean
   override var __v_skip: Boolean
   constructor(__v_raw: Detail, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean):super(__v_raw.title, __v_raw.poster, __v_raw.categories, __v_raw.total, __v_raw.completed, __v_raw.free, __v_raw.desc, __v_raw.video) {
      this.__v_raw = __v_raw
      this.__v_isReadonly = __v_isReadonly
      this.`__v_isShallow` = __v_isShallow
      this.__v_skip = __v_skip
   }
   /**
    * The clone keeps the same __v_raw and changes only the flags, so a readonly or shallow view
    * and the original share one underlying Detail.
    */
   override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): DetailReactiveObject {
      return DetailReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
   }
   override var title: String
      get() {
         return _tRG(this.__v_raw, "title", this.__v_raw.title, this.__v_isReadonly, this.`__v_isShallow`)
      }
      set(value) {
         // When __v_canSet refuses, the write is dropped silently: no exception is thrown, the raw
         // field keeps its old value and _tRS is not called.
         if (!__v_canSet("title")) {
            return
         }
         // The old value must be read before the assignment; changing title from A to B passes A
         // and B to _tRS, but reading after the write would pass B twice.
         val title = this.__v_raw.title
         this.__v_raw.title = value
         _tRS(this.__v_raw, "title", title, value)
      }
   override var poster: String
      get() {
         return _tRG(this.__v_raw, "poster", this.__v_raw.poster, this.__v_isReadonly, this.`__v_isShallow`)
      }
      set(value) {
         if (!__v_canSet("poster")) {
            return
         }
         val poster = this.__v_raw.poster
         this.__v_raw.poster = value
         _tRS(this.__v_raw, "poster", poster, value)
      }
   override var categories: UTSArray<String>
      get() {
         return _tRG(this.__v_raw, "categories", this.__v_raw.categories, this.__v_isReadonly, this.`__v_isShallow`)
      }
      set(value) {
         if (!__v_canSet("categories")) {
            return
         }
         val categories = this.__v_raw.categories
         this.__v_raw.categories = value
         _tRS(this.__v_raw, "categories", categories, value)
      }
   override var total: Number
      get() {
         return _tRG(this.__v_raw, "total", this.__v_raw.total, this.__v_isReadonly, this.`__v_isShallow`)
      }
      set(value) {
         if (!__v_canSet("total")) {
            return
         }
         val total = this.__v_raw.total
         this.__v_raw.total = value
         _tRS(this.__v_raw, "total", total, value)
      }
   override var completed: Boolean
      get() {
         return _tRG(this.__v_raw, "completed", this.__v_raw.completed, this.__v_isReadonly, this.`__v_isShallow`)
      }
      set(value) {
         if (!__v_canSet("completed")) {
            return
         }
         val completed = this.__v_raw.completed
         this.__v_raw.completed = value
         _tRS(this.__v_raw, "completed", completed, value)
      }
   override var free: Boolean
      get() {
         return _tRG(this.__v_raw, "free", this.__v_raw.free, this.__v_isReadonly, this.`__v_isShallow`)
      }
      set(value) {
         if (!__v_canSet("free")) {
            return
         }
         val free = this.__v_raw.free
         this.__v_raw.free = value
         _tRS(this.__v_raw, "free", free, value)
      }
   override var desc: String
      get() {
         return _tRG(this.__v_raw, "desc", this.__v_raw.desc, this.__v_isReadonly, this.`__v_isShallow`)
      }
      set(value) {
         if (!__v_canSet("desc")) {
            return
         }
         val desc = this.__v_raw.desc
         this.__v_raw.desc = value
         _tRS(this.__v_raw, "desc", desc, value)
      }
   /**
    * Same pattern as title; only replacing the whole UTSArray runs this setter, so changing items
    * inside the current array does not pass through it.
    */
   override var video: UTSArray<Video>
      get() {
         return _tRG(this.__v_raw, "video", this.__v_raw.video, this.__v_isReadonly, this.`__v_isShallow`)
      }
      set(value) {
         if (!__v_canSet("video")) {
            return
         }
         val video = this.__v_raw.video
         this.__v_raw.video = value
         _tRS(this.__v_raw, "video", video, value)
      }
}
