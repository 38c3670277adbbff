/*
 * Wraps a page instance as a no-argument callable that runs gen_onFontPickerCancel_fn.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package uni.UNI0833BCD

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesLifeDetailNewsDetailOnFontPickerCancel(receiver: Any): FunctionReferenceImpl(0, receiver, GenPagesLifeDetailNewsDetail::class.java, "gen_onFontPickerCancel_fn", "gen_onFontPickerCancel_fn()V", 0), Function0<Unit> {
    /**
     * Repeated invokes call the method each time, since nothing here guards against repeats.
     */
    override fun invoke() {
        (this.receiver as GenPagesLifeDetailNewsDetail).gen_onFontPickerCancel_fn()
    }
}
