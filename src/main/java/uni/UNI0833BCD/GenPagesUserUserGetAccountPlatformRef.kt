/*
 * Binds a GenPagesUserUser receiver into a one-argument function value. Its argument is a callback
 * that takes an array of JSON objects. Invoking it calls gen_GetAccountPlatform_fn and returns
 * that method's promise.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNI0833BCD

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesUserUserGetAccountPlatformRef(receiver: Any) : FunctionReferenceImpl(1, receiver, GenPagesUserUser::class.java, "gen_GetAccountPlatform_fn", "gen_GetAccountPlatform_fn(Lkotlin/jvm/functions/Function1;)Lio/dcloud/uts/UTSPromise;", 0), Function1<Function1<UTSArray<UTSJSONObject> , Unit>, UTSPromise<Unit>> {
    override fun invoke(p1: Function1<UTSArray<UTSJSONObject> , Unit>): UTSPromise<Unit> {
        // The callback is handed over untouched, so when it runs and with what array is decided
        // entirely by gen_GetAccountPlatform_fn.
        return (this.receiver as GenPagesUserUser).gen_GetAccountPlatform_fn(p1);
    }
}
