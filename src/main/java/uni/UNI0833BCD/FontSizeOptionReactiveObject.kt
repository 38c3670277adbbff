/*
 * Reactive view of a FontSizeOption. Reads return what _tRG yields for the raw field with the
 * readonly and shallow flags. Writes go into __v_raw and are reported to _tRS with their old and
 * new values. The values passed to the superclass constructor are never read back, since every
 * property is overridden.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class FontSizeOptionReactiveObject : FontSizeOption, IUTSReactive<FontSizeOption> {
   override var __v_raw: FontSizeOption
   override var __v_isReadonly: Boolean
   override var `__v_isShallow`: Boolean
   override var __v_skip: Boolean
   constructor(__v_raw: FontSizeOption, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean):super(__v_raw.value, __v_raw.label, __v_raw.previewSize, __v_raw.contentSize, __v_raw.contentLineHeight) {
      this.__v_raw = __v_raw
      this.__v_isReadonly = __v_isReadonly
      this.`__v_isShallow` = __v_isShallow
      this.__v_skip = __v_skip
   }
   /**
    * The clone shares __v_raw, so a copy with other flags still changes the same FontSizeOption.
    */
   override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): FontSizeOptionReactiveObject {
      return FontSizeOptionReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
   }
   override var value: String
      get() {
         return _tRG(this.__v_raw, "value", this.__v_raw.value, this.__v_isReadonly, this.`__v_isShallow`)
      }
      set(value) {
         // A write blocked by __v_canSet is dropped without error and without a call to _tRS.
         if (!__v_canSet("value")) {
            return
         }
         // Named value1 because the setter's parameter is already called value; changing "small"
         // to "large" reports "small" as old and "large" as new.
         val value1 = this.__v_raw.value
         this.__v_raw.value = value
         _tRS(this.__v_raw, "value", value1, value)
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
   override var previewSize: Number
      get() {
         return _tRG(this.__v_raw, "previewSize", this.__v_raw.previewSize, this.__v_isReadonly, this.`__v_isShallow`)
      }
      set(value) {
         if (!__v_canSet("previewSize")) {
            return
         }
         val previewSize = this.__v_raw.previewSize
         this.__v_raw.previewSize = value
         _tRS(this.__v_raw, "previewSize", previewSize, value)
      }
   override var contentSize: Number
      get() {
         return _tRG(this.__v_raw, "contentSize", this.__v_raw.contentSize, this.__v_isReadonly, this.`__v_isShallow`)
      }
      set(value) {
         if (!__v_canSet("contentSize")) {
            return
         }
         val contentSize = this.__v_raw.contentSize
         this.__v_raw.contentSize = value
         _tRS(this.__v_raw, "contentSize", contentSize, value)
      }
   /**
    * Line height is stored apart from contentSize, so changing one does not update the other, and
    * each write is reported on its own.
    */
   override var contentLineHeight: Number
      get() {
         return _tRG(this.__v_raw, "contentLineHeight", this.__v_raw.contentLineHeight, this.__v_isReadonly, this.`__v_isShallow`)
      }
      set(value) {
         if (!__v_canSet("contentLineHeight")) {
            return
         }
         val contentLineHeight = this.__v_raw.contentLineHeight
         this.__v_raw.contentLineHeight = value
         _tRS(this.__v_raw, "contentLineHeight", contentLineHeight, value)
      }
}
