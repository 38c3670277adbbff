/*
 * Turns the page's gen_getList_fn into a bound (Number) -> Unit value; invoke hands its number to
 * that method and returns nothing.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package uni.UNI0833BCD

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesLifeDetailVideoDetailGetListRef(page: Any?)
: FunctionReferenceImpl(1, page, GenPagesLifeDetailVideoDetail::class.java, "gen_getList_fn", "gen_getList_fn(Ljava/lang/Number;)V", 0), (Number) -> Unit {
    /**
     * Only the side effects of the page method matter, since no result comes back.
     */
    override fun invoke(p0: Number) {
        (receiver as GenPagesLifeDetailVideoDetail).gen_getList_fn(p0)
    }
}
