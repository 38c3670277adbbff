/*
 * Reactive wrapper for LiveHor whose four properties are overridden so that reads pass through
 * _tRG. Writes pass through __v_canSet, then the raw object, then _tRS. The raw LiveHor is held in
 * __v_raw, and clones share that same instance, changing only the readonly, shallow and skip
 * flags.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
class LiveHorReactiveObject : LiveHor, IUTSReactive<LiveHor> {
    override var __v_raw: LiveHor
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The base fields receive a one-time copy of the raw values; the overridden accessors below
     * never read them.
     */
    constructor(__v_raw: LiveHor, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(image = __v_raw.image, id = __v_raw.id, relation = __v_raw.relation, channel = __v_raw.channel) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Same raw instance with new flags, so writes through either wrapper land in one LiveHor.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): LiveHorReactiveObject {
        return LiveHorReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var image: String
        get() = _tRG(this.__v_raw, "image", this.__v_raw.image, this.__v_isReadonly, this.__v_isShallow) as String
        set(value) {
            // A refused key returns without touching the raw object or calling _tRS.
            if (!__v_canSet("image")) {
                return
            }
            // Read before the write so that _tRS receives distinct old and new values; for
            // example, setting id from 3 to 5 reports 3 and then 5.
            var oldValue = this.__v_raw.image
            this.__v_raw.image = value
            _tRS(this.__v_raw, "image", oldValue, value)
        }
    override var id: Number
        get() = _tRG(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow) as Number
        set(value) {
            if (!__v_canSet("id")) {
                return
            }
            var oldValue = this.__v_raw.id
            this.__v_raw.id = value
            _tRS(this.__v_raw, "id", oldValue, value)
        }
    override var relation: String
        get() = _tRG(this.__v_raw, "relation", this.__v_raw.relation, this.__v_isReadonly, this.__v_isShallow) as String
        set(value) {
            if (!__v_canSet("relation")) {
                return
            }
            var oldValue = this.__v_raw.relation
            this.__v_raw.relation = value
            _tRS(this.__v_raw, "relation", oldValue, value)
        }
    override var channel: Number
        get() = _tRG(this.__v_raw, "channel", this.__v_raw.channel, this.__v_isReadonly, this.__v_isShallow) as Number
        set(value) {
            if (!__v_canSet("channel")) {
                return
            }
            var oldValue = this.__v_raw.channel
            this.__v_raw.channel = value
            _tRS(this.__v_raw, "channel", oldValue, value)
        }
}
