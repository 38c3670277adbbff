/*
 * Binds a GenPagesUserUser receiver into a no-argument function that calls gen_bindShowSub_fn and
 * returns the promise that method produces.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNI0833BCD

import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesUserUserBindShowSubRef(receiver: Any) : FunctionReferenceImpl(0, receiver, GenPagesUserUser::class.java, "gen_bindShowSub_fn", "gen_bindShowSub_fn()Lio/dcloud/uts/UTSPromise;", 0), Function0<UTSPromise<Unit>> {
    override fun invoke(): UTSPromise<Unit> {
        // The promise is returned unchanged, so callers can await or chain on the method's own
        // result.
        return (this.receiver as GenPagesUserUser).gen_bindShowSub_fn();
    }
}
