/*
 * Lets gen_bannerBtm_fn be passed around as a Function1 taking a BannerItem; invoke casts the
 * stored receiver to GenPagesIndexIndex and forwards the item.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package uni.UNI0833BCD

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesIndexIndexBannerBtmRef(receiverObj: Any?) : FunctionReferenceImpl(1, receiverObj, GenPagesIndexIndex::class.java, "gen_bannerBtm_fn", "gen_bannerBtm_fn(Luni/UNI0833BCD/BannerItem;)V", 0), Function1<BannerItem, Unit> {
    override fun invoke(p1: BannerItem) {
        (this.receiver as GenPagesIndexIndex).gen_bannerBtm_fn(p1);
    }
}
