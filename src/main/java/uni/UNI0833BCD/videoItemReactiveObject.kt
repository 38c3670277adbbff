/*
 * Proxies a videoItem's id and url so each read passes through _tRG with this wrapper's readonly
 * and shallow flags, and each permitted write updates the raw item and then reports the old and
 * new value to _tRS.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class videoItemReactiveObject : videoItem, IUTSReactive<videoItem> {
    override var __v_raw: videoItem;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    constructor(__v_raw: videoItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.id, __v_raw.url) {
        this.__v_raw = __v_raw;
        this.__v_isReadonly = __v_isReadonly;
        this.__v_isShallow = __v_isShallow;
        this.__v_skip = __v_skip;
    }
    /**
     * The clone shares __v_raw with this wrapper and differs only in its flags.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): videoItemReactiveObject {
        return videoItemReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var id: Number
        get() {
            return _tRG(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            // A refused write returns early, leaving the raw id unchanged and calling no _tRS.
            if (!this.__v_canSet("id")) {
                return;
            }
            val oldValue = this.__v_raw.id;
            this.__v_raw.id = value;
            _tRS(this.__v_raw, "id", oldValue, value);
        }
    override var url: String
        get() {
            return _tRG(this.__v_raw, "url", this.__v_raw.url, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("url")) {
                return;
            }
            // oldValue must be taken before the assignment, otherwise _tRS would receive the new
            // URL twice.
            val oldValue = this.__v_raw.url;
            this.__v_raw.url = value;
            _tRS(this.__v_raw, "url", oldValue, value);
        }
}
