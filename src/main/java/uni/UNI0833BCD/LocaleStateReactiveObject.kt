/*
 * Reactive wrapper for LocaleState that routes lang and locales through _tRG on read and through
 * __v_canSet, the raw object and _tRS on write. The raw state is kept in __v_raw and shared with
 * any clone made by __v_clone.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.Map

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
class LocaleStateReactiveObject : LocaleState, IUTSReactive<LocaleState> {
    override var __v_raw: LocaleState
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * Both raw values are copied into the base class once; the locales map is passed by reference,
     * so the base field and __v_raw point at the same map.
     */
    constructor(__v_raw: LocaleState, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(lang = __v_raw.lang, locales = __v_raw.locales) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): LocaleStateReactiveObject {
        return LocaleStateReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var lang: String
        get() = _tRG(this.__v_raw, "lang", this.__v_raw.lang, this.__v_isReadonly, this.__v_isShallow) as String
        set(value) {
            if (!__v_canSet("lang")) {
                return
            }
            var oldValue = this.__v_raw.lang
            this.__v_raw.lang = value
            _tRS(this.__v_raw, "lang", oldValue, value)
        }
    /**
     * The whole map passes through _tRG and is cast to Map<String, DayutsLocale>. Assigning a new
     * map replaces the raw reference and reports both maps to _tRS, while changing entries inside
     * the map does not go through this setter.
     */
    override var locales: Map<String, DayutsLocale>
        get() = _tRG(this.__v_raw, "locales", this.__v_raw.locales, this.__v_isReadonly, this.__v_isShallow) as Map<String, DayutsLocale>
        set(value) {
            if (!__v_canSet("locales")) {
                return
            }
            // The previous map is read before replacement so that _tRS receives it rather than the
            // new map twice.
            var oldValue = this.__v_raw.locales
            this.__v_raw.locales = value
            _tRS(this.__v_raw, "locales", oldValue, value)
        }
}
