/*
 * Binds a GenPagesUserUser receiver into a one-argument function that takes a
 * CameraScanCodeResult, passes it to gen_cameraDiy_fn and returns its promise.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNI0833BCD

import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesUserUserCameraDiyRef(receiver: Any) : FunctionReferenceImpl(1, receiver, GenPagesUserUser::class.java, "gen_cameraDiy_fn", "gen_cameraDiy_fn(Luni/UNI0833BCD/CameraScanCodeResult;)Lio/dcloud/uts/UTSPromise;", 0), Function1<CameraScanCodeResult, UTSPromise<Unit>> {
    override fun invoke(p1: CameraScanCodeResult): UTSPromise<Unit> {
        // No check or conversion happens here, so whatever scan result arrives reaches the method
        // as is.
        return (this.receiver as GenPagesUserUser).gen_cameraDiy_fn(p1);
    }
}
