/*
 * Reactive view over an OrderNumlistEn, built by its __v_create or by __v_clone. Each property
 * accessor forwards to __v_raw: reads pass the raw value, the key and the readonly and shallow
 * flags to _tRG and return its result; writes check __v_canSet, store into __v_raw, then call _tRS
 * with the key and the old and new values.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class OrderNumlistEnReactiveObject : OrderNumlistEn, IUTSReactive<OrderNumlistEn> {
    override var __v_raw: OrderNumlistEn
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * Passes the raw object's current values, including the required num, to the superclass
     * constructor, whose parameter list demands them.
     */
    constructor(__v_raw: OrderNumlistEn, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.name, __v_raw.Curindex, __v_raw.num, __v_raw.id, __v_raw.pic, ) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): OrderNumlistEnReactiveObject {
        return OrderNumlistEnReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var name: String?
        get() {
            return _tRG(__v_raw, "name", __v_raw.name, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // Nullable fields accept null like any other value; a refused key drops the write
            // without touching __v_raw or calling _tRS.
            if (!__v_canSet("name")) {
                return
            }
            val _old_name = __v_raw.name
            __v_raw.name = value
            _tRS(__v_raw, "name", _old_name, value)
        }
    override var Curindex: Number?
        get() {
            return _tRG(__v_raw, "Curindex", __v_raw.Curindex, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("Curindex")) {
                return
            }
            val _old_Curindex = __v_raw.Curindex
            __v_raw.Curindex = value
            _tRS(__v_raw, "Curindex", _old_Curindex, value)
        }
    override var num: Number
        get() {
            return _tRG(__v_raw, "num", __v_raw.num, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("num")) {
                return
            }
            // The old value is read before the store so that _tRS receives the change: setting num
            // from 2 to 5 calls _tRS(__v_raw, "num", 2, 5).
            val _old_num = __v_raw.num
            __v_raw.num = value
            _tRS(__v_raw, "num", _old_num, value)
        }
    override var id: Number?
        get() {
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("id")) {
                return
            }
            val _old_id = __v_raw.id
            __v_raw.id = value
            _tRS(__v_raw, "id", _old_id, value)
        }
    override var pic: String?
        get() {
            return _tRG(__v_raw, "pic", __v_raw.pic, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("pic")) {
                return
            }
            val _old_pic = __v_raw.pic
            __v_raw.pic = value
            _tRS(__v_raw, "pic", _old_pic, value)
        }
}
