/*
 * Gives an OrderLogistics reactive access: both fields are read through _tRG with the wrapper's
 * readonly and shallow flags, and are written straight into __v_raw once __v_canSet allows it,
 * with _tRS told the old and new value.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The constructor arguments only satisfy OrderLogistics; the overrides bypass those copies and use
 * __v_raw.
 */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
class OrderLogisticsReactiveObject(__v_raw: OrderLogistics, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): OrderLogistics(__v_raw.logistics_name, __v_raw.logistics_sn), IUTSReactive<OrderLogistics> {
    override var __v_raw: OrderLogistics = __v_raw
    override var __v_isReadonly: Boolean = __v_isReadonly
    override var __v_isShallow: Boolean = __v_isShallow
    override var __v_skip: Boolean = __v_skip
    override var logistics_name: String
        get() {
            return _tRG(__v_raw, "logistics_name", __v_raw.logistics_name, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("logistics_name")) {
                return
            }
            // Captured before the write so _tRS receives the value being replaced.
            val oldValue = __v_raw.logistics_name
            __v_raw.logistics_name = value
            _tRS(__v_raw, "logistics_name", oldValue, value)
        }
    override var logistics_sn: String
        get() {
            return _tRG(__v_raw, "logistics_sn", __v_raw.logistics_sn, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("logistics_sn")) {
                return
            }
            val oldValue = __v_raw.logistics_sn
            __v_raw.logistics_sn = value
            _tRS(__v_raw, "logistics_sn", oldValue, value)
        }
    /**
     * New flags but the same raw object, so clones share data.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): OrderLogisticsReactiveObject {
        return OrderLogisticsReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
