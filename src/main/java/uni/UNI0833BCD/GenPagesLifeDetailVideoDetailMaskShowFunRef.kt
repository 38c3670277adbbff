/*
 * Exposes the page's gen_maskShowFun_fn as a (Boolean) -> Unit bound to one page, forwarding the
 * showMask flag as given.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package uni.UNI0833BCD

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The descriptor (Z)V means one boolean argument and no result.
 */
internal class GenPagesLifeDetailVideoDetailMaskShowFunRef(page: Any?)
: FunctionReferenceImpl(1, page, GenPagesLifeDetailVideoDetail::class.java, "gen_maskShowFun_fn", "gen_maskShowFun_fn(Z)V", 0), (Boolean) -> Unit {
    override fun invoke(showMask: Boolean) {
        (receiver as GenPagesLifeDetailVideoDetail).gen_maskShowFun_fn(showMask)
    }
}
