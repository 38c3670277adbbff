/*
 * Binds the page's gen_handleMoreSheetChange_fn as a (Boolean) -> Unit function, passing the
 * visible flag straight to the page each time it is invoked.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package uni.UNI0833BCD

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * In the JVM descriptor, Z is the primitive boolean parameter and V is the void return.
 */
internal class GenPagesLifeDetailVideoDetailHandleMoreSheetChangeRef(page: Any?)
: FunctionReferenceImpl(1, page, GenPagesLifeDetailVideoDetail::class.java, "gen_handleMoreSheetChange_fn", "gen_handleMoreSheetChange_fn(Z)V", 0), (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        (receiver as GenPagesLifeDetailVideoDetail).gen_handleMoreSheetChange_fn(visible)
    }
}
