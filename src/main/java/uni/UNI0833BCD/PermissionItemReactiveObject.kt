/*
 * Wraps a PermissionItem so each field read and write goes to the wrapped raw instance. Getters
 * pass the raw value through _tRG with the readonly and shallow flags. Setters check __v_canSet,
 * write the raw field, then call _tRS with the old and new values. A refused write returns
 * silently and leaves the raw object unchanged.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The superclass is built from a copy of the raw values, yet every overriding accessor reads
 * __v_raw, so those copied fields are never consulted here.
 */
internal class PermissionItemReactiveObject (
    __v_raw: PermissionItem,
    __v_isReadonly: Boolean,
    __v_isShallow: Boolean,
    __v_skip: Boolean
):PermissionItem(__v_raw.key, __v_raw.title, __v_raw.desc, __v_raw.isAuthorized), IUTSReactive<PermissionItem> {
    override var __v_raw: PermissionItem
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): PermissionItemReactiveObject {
        // The clone keeps the same __v_raw, so proxies with different flags share and change one
        // underlying object.
        return PermissionItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var key: String
        get() {
            return _tRG(__v_raw, "key", __v_raw.key, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("key")) {
                return
            }
            // Capturing the old value before overwriting is what lets _tRS receive both; reading
            // it after the write would report the new value twice.
            val oldValue = __v_raw.key
            __v_raw.key = value
            _tRS(__v_raw, "key", oldValue, value);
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
            _tRS(__v_raw, "title", oldValue, value);
        }
    override var desc: String
        get() {
            return _tRG(__v_raw, "desc", __v_raw.desc, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("desc")) {
                return
            }
            val oldValue = __v_raw.desc
            __v_raw.desc = value
            _tRS(__v_raw, "desc", oldValue, value);
        }
    override var isAuthorized: Boolean
        get() {
            return _tRG(__v_raw, "isAuthorized", __v_raw.isAuthorized, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("isAuthorized")) {
                return
            }
            val oldValue = __v_raw.isAuthorized
            __v_raw.isAuthorized = value
            _tRS(__v_raw, "isAuthorized", oldValue, value);
        }
}
