/*
 * Reactive view over a PageItem whose page, size and total accessors all delegate to the wrapped
 * __v_raw: reads go through _tRG with the readonly and shallow flags, and writes are gated by
 * __v_canSet and passed to _tRS after storing.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class PageItemReactiveObject : PageItem, IUTSReactive<PageItem> {
    override var __v_raw: PageItem
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    constructor(__v_raw: PageItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.page, __v_raw.size, __v_raw.total, ) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * The clone keeps the same raw PageItem, so changing page through one wrapper changes what
     * every other wrapper of that item reads.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): PageItemReactiveObject {
        return PageItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var page: Number
        get() {
            return _tRG(__v_raw, "page", __v_raw.page, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("page")) {
                return
            }
            // Capturing the old value first lets _tRS receive both values: moving from page 1 to
            // page 2 passes old 1 and new 2.
            val _old_page = __v_raw.page
            __v_raw.page = value
            _tRS(__v_raw, "page", _old_page, value)
        }
    override var size: Number
        get() {
            return _tRG(__v_raw, "size", __v_raw.size, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("size")) {
                return
            }
            val _old_size = __v_raw.size
            __v_raw.size = value
            _tRS(__v_raw, "size", _old_size, value)
        }
    override var total: Number
        get() {
            return _tRG(__v_raw, "total", __v_raw.total, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("total")) {
                return
            }
            val _old_total = __v_raw.total
            __v_raw.total = value
            _tRS(__v_raw, "total", _old_total, value)
        }
}
