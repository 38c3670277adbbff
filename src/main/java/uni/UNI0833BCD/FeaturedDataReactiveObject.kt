/*
 * Reactive wrapper for FeaturedData that keeps no data of its own. Each getter reads the raw
 * instance through _tRG with the key and the flags. Each setter checks __v_canSet, writes the raw
 * field and then reports the old and new values to _tRS.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

/**
 * UNCHECKED_CAST covers casting _tRG's result to the generic UTSArray<GoodsItem>, which cannot be
 * checked at runtime because of type erasure.
 */
@Suppress("UNCHECKED_CAST", "USELESS_CAST")
class FeaturedDataReactiveObject(override var __v_raw: FeaturedData, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): FeaturedData(__v_raw.goods, __v_raw.page, __v_raw.size), IUTSReactive<FeaturedData> {
    override var __v_isReadonly: Boolean = __v_isReadonly
    override var __v_isShallow: Boolean = __v_isShallow
    override var __v_skip: Boolean = __v_skip
    override var goods: UTSArray<GoodsItem>
        get() {
            // Only replacing the whole goods array goes through the setter below; changing
            // elements inside the returned array does not pass through it.
            return _tRG(__v_raw, "goods", __v_raw.goods, __v_isReadonly, __v_isShallow) as UTSArray<GoodsItem>
        }
        set(value) {
            if (!__v_canSet("goods")) {
                return
            }
            val oldValue = __v_raw.goods
            __v_raw.goods = value
            _tRS(__v_raw, "goods", oldValue, value)
        }
    override var page: Number
        get() {
            return _tRG(__v_raw, "page", __v_raw.page, __v_isReadonly, __v_isShallow) as Number
        }
        set(value) {
            if (!__v_canSet("page")) {
                return
            }
            val oldValue = __v_raw.page
            __v_raw.page = value
            _tRS(__v_raw, "page", oldValue, value)
        }
    override var size: Number
        get() {
            return _tRG(__v_raw, "size", __v_raw.size, __v_isReadonly, __v_isShallow) as Number
        }
        set(value) {
            if (!__v_canSet("size")) {
                return
            }
            val oldValue = __v_raw.size
            __v_raw.size = value
            _tRS(__v_raw, "size", oldValue, value)
        }

    public override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): FeaturedDataReactiveObject {
        return FeaturedDataReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
