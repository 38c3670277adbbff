/*
 * Binds the page's gen_onLoadedMetadata_fn as a (Number) -> Unit function, so invoking it passes
 * the number to that page method.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package uni.UNI0833BCD

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The receiver is fixed when the object is built, and each call goes to that same page.
 */
internal class GenPagesLifeDetailVideoDetailOnLoadedMetadataRef(page: Any?)
: FunctionReferenceImpl(1, page, GenPagesLifeDetailVideoDetail::class.java, "gen_onLoadedMetadata_fn", "gen_onLoadedMetadata_fn(Ljava/lang/Number;)V", 0), (Number) -> Unit {
    override fun invoke(p0: Number) {
        (receiver as GenPagesLifeDetailVideoDetail).gen_onLoadedMetadata_fn(p0)
    }
}
