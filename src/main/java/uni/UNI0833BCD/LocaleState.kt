/*
 * Holds the current language string and a map from string keys to DayutsLocale entries. Neither
 * property has a default, so the constructor must supply both. __v_create wraps the instance in a
 * LocaleStateReactiveObject.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.Map

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class LocaleState : UTSReactiveObject {
    @JsonNotNull
    open var lang: String
    @JsonNotNull
    open var locales: Map<String, DayutsLocale>
    constructor(lang: String, locales: Map<String, DayutsLocale>) : super() {
        this.lang = lang
        this.locales = locales
    }
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return LocaleStateReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
