/*
 * Reactive view over a CarouselList that sends every property read and write to the wrapped raw
 * instance. Reads pass the key, the raw value and the readonly and shallow flags to _tRG and cast
 * its result; writes, once __v_canSet allows the key, store into the raw object and then pass the
 * old and new value to _tRS.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
class CarouselListReactiveObject(override var __v_raw: CarouselList, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): CarouselList(__v_raw.user_photo, __v_raw.user_name, __v_raw.goods_title), IUTSReactive<CarouselList> {
    override var __v_isReadonly: Boolean = __v_isReadonly
    override var __v_isShallow: Boolean = __v_isShallow
    override var __v_skip: Boolean = __v_skip
    override var user_photo: String?
        get() {
            return _tRG(__v_raw, "user_photo", __v_raw.user_photo, __v_isReadonly, __v_isShallow) as String?
        }
        set(value) {
            // A rejected key drops the write silently: the raw field stays unchanged and _tRS is
            // not called.
            if (!__v_canSet("user_photo")) {
                return
            }
            // The old value is read before overwriting, so _tRS receives both the previous and the
            // new value.
            val oldValue = __v_raw.user_photo
            __v_raw.user_photo = value
            _tRS(__v_raw, "user_photo", oldValue, value)
        }
    override var user_name: String?
        get() {
            return _tRG(__v_raw, "user_name", __v_raw.user_name, __v_isReadonly, __v_isShallow) as String?
        }
        set(value) {
            if (!__v_canSet("user_name")) {
                return
            }
            val oldValue = __v_raw.user_name
            __v_raw.user_name = value
            _tRS(__v_raw, "user_name", oldValue, value)
        }
    override var goods_title: String?
        get() {
            return _tRG(__v_raw, "goods_title", __v_raw.goods_title, __v_isReadonly, __v_isShallow) as String?
        }
        set(value) {
            if (!__v_canSet("goods_title")) {
                return
            }
            val oldValue = __v_raw.goods_title
            __v_raw.goods_title = value
            _tRS(__v_raw, "goods_title", oldValue, value)
        }

    /**
     * The clone shares __v_raw with this wrapper, so both see the same data and only the flags
     * differ.
     */
    public override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): CarouselListReactiveObject {
        return CarouselListReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
