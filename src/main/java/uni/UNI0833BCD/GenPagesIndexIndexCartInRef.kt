/*
 * Binds gen_cartIn_fn to a GenPagesIndexIndex receiver as a Function1 from UTSJSONObject to
 * UTSPromise; invoke casts the receiver, forwards the object and returns the resulting promise
 * without awaiting it.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package uni.UNI0833BCD

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesIndexIndexCartInRef(receiverObj: Any?) : FunctionReferenceImpl(1, receiverObj, GenPagesIndexIndex::class.java, "gen_cartIn_fn", "gen_cartIn_fn(Lio/dcloud/uts/UTSJSONObject;)Lio/dcloud/uts/UTSPromise;", 0), Function1<UTSJSONObject, UTSPromise<Unit>> {
    override fun invoke(p1: UTSJSONObject): UTSPromise<Unit> {
        return (this.receiver as GenPagesIndexIndex).gen_cartIn_fn(p1);
    }
}
