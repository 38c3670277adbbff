/*
 * Exposes gen_calcStickyTop_fn as a zero-argument function bound to a GenPagesIndexIndex receiver;
 * invoke casts the receiver, calls the method and returns its UTSPromise unchanged for the caller
 * to await.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package uni.UNI0833BCD

import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesIndexIndexCalcStickyTopRef(receiverObj: Any?) : FunctionReferenceImpl(0, receiverObj, GenPagesIndexIndex::class.java, "gen_calcStickyTop_fn", "gen_calcStickyTop_fn()Lio/dcloud/uts/UTSPromise;", 0), Function0<UTSPromise<Unit>> {
    override fun invoke(): UTSPromise<Unit> {
        return (this.receiver as GenPagesIndexIndex).gen_calcStickyTop_fn();
    }
}
