/*
 * Wraps a LastWatch so that each field access goes to the wrapped raw object and through the
 * reactive helpers. Each getter reads the raw value through _tRG with the readonly and shallow
 * flags. Each setter first asks __v_canSet, then writes the raw object and passes the key and the
 * old and new values to _tRS. __v_clone makes a new wrapper over the same raw object with other
 * flags, and LastWatch.__v_create builds the first one.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

@Suppress("USELESS_CAST")
class LastWatchReactiveObject (
  __v_raw: LastWatch,
  __v_isReadonly: Boolean,
  __v_isShallow: Boolean,
  __v_skip: Boolean,
) : LastWatch(__v_raw.id, __v_raw.thumb, __v_raw.title, __v_raw.watch_num, __v_raw.total_num, __v_raw.vid), IUTSReactive<LastWatch> {
  /**
   * The wrapped object that every getter and setter below reads and writes, and that __v_clone
   * passes on unchanged.
   */
  override var __v_raw: LastWatch
  override var __v_isReadonly: Boolean
  override var __v_isShallow: Boolean
  override var __v_skip: Boolean


  /**
   * Takes the IUTSReactive default rather than the inherited one for JSON output, and toLog and
   * toLogV2Simple do the same.
   */
  override fun toJSON(): Any? {
    return super<IUTSReactive>.toJSON()
  }
    


  override fun toLog(): Any? {
    return super<IUTSReactive>.toLog()
  }
    


  override fun toLogV2Simple(): Any? {
    return super<IUTSReactive>.toLogV2Simple()
  }
    

  init {
    this.__v_raw = __v_raw
    this.__v_isReadonly = __v_isReadonly
    this.__v_isShallow = __v_isShallow
    this.__v_skip = __v_skip
  }

  override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): LastWatchReactiveObject {
    return LastWatchReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
  }

  override var id: Number
    get() {
      return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
    }
    set(value) {
      // If __v_canSet refuses the key, the assignment is dropped silently, and neither the raw
      // object nor _tRS sees it.
      if (!__v_canSet("id")) {
        return
      }
      // The old value is read before the write so that _tRS receives both, and the other five
      // setters follow the same steps.
      val oldValue = __v_raw.id
      __v_raw.id = value
      _tRS(__v_raw, "id", oldValue, value)
    }
  override var thumb: String
    get() {
      return _tRG(__v_raw, "thumb", __v_raw.thumb, __v_isReadonly, __v_isShallow)
    }
    set(value) {
      if (!__v_canSet("thumb")) {
        return
      }
      val oldValue = __v_raw.thumb
      __v_raw.thumb = value
      _tRS(__v_raw, "thumb", oldValue, value)
    }
  override var title: String
    get() {
      return _tRG(__v_raw, "title", __v_raw.title, __v_isReadonly, __v_isShallow)
    }
    set(value) {
      if (!__v_canSet("title")) {
        return
      }
      val oldValue = __v_raw.title
      __v_raw.title = value
      _tRS(__v_raw, "title", oldValue, value)
    }
  override var watch_num: Number
    get() {
      return _tRG(__v_raw, "watch_num", __v_raw.watch_num, __v_isReadonly, __v_isShallow)
    }
    set(value) {
      if (!__v_canSet("watch_num")) {
        return
      }
      val oldValue = __v_raw.watch_num
      __v_raw.watch_num = value
      _tRS(__v_raw, "watch_num", oldValue, value)
    }
  override var total_num: Number
    get() {
      return _tRG(__v_raw, "total_num", __v_raw.total_num, __v_isReadonly, __v_isShallow)
    }
    set(value) {
      if (!__v_canSet("total_num")) {
        return
      }
      val oldValue = __v_raw.total_num
      __v_raw.total_num = value
      _tRS(__v_raw, "total_num", oldValue, value)
    }
  override var vid: Number
    get() {
      return _tRG(__v_raw, "vid", __v_raw.vid, __v_isReadonly, __v_isShallow)
    }
    set(value) {
      if (!__v_canSet("vid")) {
        return
      }
      val oldValue = __v_raw.vid
      __v_raw.vid = value
      _tRS(__v_raw, "vid", oldValue, value)
    }
}
