/*
 * Lets the send and task lists of a PackageData be tracked: reads go through _tRG with the
 * readonly and shallow flags, and each accepted assignment replaces the list in __v_raw and
 * reports the old and new list to _tRS.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

/**
 * The lists passed to PackageData here are not used by the overrides, which always reach __v_raw.
 */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
class PackageDataReactiveObject(__v_raw: PackageData, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): PackageData(__v_raw.send, __v_raw.task), IUTSReactive<PackageData> {
    override var __v_raw: PackageData = __v_raw
    override var __v_isReadonly: Boolean = __v_isReadonly
    override var __v_isShallow: Boolean = __v_isShallow
    override var __v_skip: Boolean = __v_skip
    override var send: UTSArray<OrderItem>
        get() {
            return _tRG(__v_raw, "send", __v_raw.send, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("send")) {
                return
            }
            // Only replacing the whole list passes through this setter; changes inside an existing
            // list do not come through here.
            val oldValue = __v_raw.send
            __v_raw.send = value
            _tRS(__v_raw, "send", oldValue, value)
        }
    override var task: UTSArray<OrderItem>
        get() {
            return _tRG(__v_raw, "task", __v_raw.task, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("task")) {
                return
            }
            val oldValue = __v_raw.task
            __v_raw.task = value
            _tRS(__v_raw, "task", oldValue, value)
        }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): PackageDataReactiveObject {
        return PackageDataReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
