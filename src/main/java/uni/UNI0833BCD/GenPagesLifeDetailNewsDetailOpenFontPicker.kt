/*
 * Packages a page instance as a no-argument function that runs gen_openFontPicker_fn.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package uni.UNI0833BCD

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesLifeDetailNewsDetailOpenFontPicker(receiver: Any): FunctionReferenceImpl(0, receiver, GenPagesLifeDetailNewsDetail::class.java, "gen_openFontPicker_fn", "gen_openFontPicker_fn()V", 0), Function0<Unit> {
    /**
     * Forwards to the page captured at construction and returns Unit.
     */
    override fun invoke() {
        (this.receiver as GenPagesLifeDetailNewsDetail).gen_openFontPicker_fn()
    }
}
