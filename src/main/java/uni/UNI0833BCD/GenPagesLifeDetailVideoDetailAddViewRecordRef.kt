/*
 * Exposes the page's no-argument gen_addViewRecord_fn as a bound () -> Unit, so each invoke runs
 * it on the page object passed to the constructor.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package uni.UNI0833BCD

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesLifeDetailVideoDetailAddViewRecordRef(page: Any?)
: FunctionReferenceImpl(0, page, GenPagesLifeDetailVideoDetail::class.java, "gen_addViewRecord_fn", "gen_addViewRecord_fn()V", 0), () -> Unit {
    /**
     * The cast fails with ClassCastException if the page argument is not this page type.
     */
    override fun invoke() {
        (receiver as GenPagesLifeDetailVideoDetail).gen_addViewRecord_fn()
    }
}
