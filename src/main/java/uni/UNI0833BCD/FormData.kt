/*
 * Holds four text fields: a title, two cover image strings and a video string. Each starts empty
 * and is then overwritten by the constructor. __v_create wraps this instance in a
 * FormDataReactiveObject with the given readonly, shallow and skip flags.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class FormData : UTSReactiveObject {
   @JsonNotNull
   open var title: String = ""
   @JsonNotNull
   open var coverImage: String = ""
   @JsonNotNull
   open var coverPicture: String = ""
   @JsonNotNull
   open var video: String = ""
   constructor(title: String, coverImage: String, coverPicture: String, video: String):super() {
      this.title = title
      this.coverImage = coverImage
      this.coverPicture = coverPicture
      this.video = video
   }
   override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
      return FormDataReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip) as UTSReactiveObject
   }
}
