/*
 * Wraps gen_getMarketingList_fn as a Function0 yielding UTSPromise<Unit>; invoke casts the stored
 * receiver to GenPagesIndexIndex, starts the call and hands back its promise without awaiting it.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package uni.UNI0833BCD

import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesIndexIndexGetMarketingListRef(receiverObj: Any?) : FunctionReferenceImpl(0, receiverObj, GenPagesIndexIndex::class.java, "gen_getMarketingList_fn", "gen_getMarketingList_fn()Lio/dcloud/uts/UTSPromise;", 0), Function0<UTSPromise<Unit>> {
    override fun invoke(): UTSPromise<Unit> {
        return (this.receiver as GenPagesIndexIndex).gen_getMarketingList_fn();
    }
}
