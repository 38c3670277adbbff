/*
 * Two-argument function bound to a GenPagesIndexIndex receiver: invoke casts the receiver and
 * passes the source list and type string to gen_getBanner_fn, returning its UTSPromise<Unit> so
 * the caller can await the load.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package uni.UNI0833BCD

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesIndexIndexGetBannerRef(receiverObj: Any?) : FunctionReferenceImpl(2, receiverObj, GenPagesIndexIndex::class.java, "gen_getBanner_fn", "gen_getBanner_fn(Lio/dcloud/uts/UTSArray;Ljava/lang/String;)Lio/dcloud/uts/UTSPromise;", 0), Function2<UTSArray<String>, String, UTSPromise<Unit>> {
    override fun invoke(p1: UTSArray<String>, p2: String): UTSPromise<Unit> {
        return (this.receiver as GenPagesIndexIndex).gen_getBanner_fn(p1, p2);
    }
}
