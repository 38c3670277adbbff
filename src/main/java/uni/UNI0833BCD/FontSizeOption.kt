/*
 * Describes one font size choice: a value key, a label and three numbers for preview size, content
 * size and line height. Each field starts as an empty string or zero and is then overwritten by
 * the constructor. __v_create returns a FontSizeOptionReactiveObject over this instance.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class FontSizeOption : UTSReactiveObject {
   @JsonNotNull
   open var value: String = ""
   @JsonNotNull
   open var label: String = ""
   @JsonNotNull
   open var previewSize: Number = 0
   @JsonNotNull
   open var contentSize: Number = 0
   @JsonNotNull
   open var contentLineHeight: Number = 0
   constructor(value: String, label: String, previewSize: Number, contentSize: Number, contentLineHeight: Number):super() {
      this.value = value
      this.label = label
      this.previewSize = previewSize
      this.contentSize = contentSize
      this.contentLineHeight = contentLineHeight
   }
   override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
      return FontSizeOptionReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip) as UTSReactiveObject
   }
}
