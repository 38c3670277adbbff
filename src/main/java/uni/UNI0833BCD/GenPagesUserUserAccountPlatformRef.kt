/*
 * Wraps a GenPagesUserUser instance as a zero-argument function value whose invoke forwards to its
 * gen_account_platform_fn.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNI0833BCD

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesUserUserAccountPlatformRef(receiver: Any) : FunctionReferenceImpl(0, receiver, GenPagesUserUser::class.java, "gen_account_platform_fn", "gen_account_platform_fn()V", 0), Function0<Unit> {
    override fun invoke() {
        // The cast fails with ClassCastException if the receiver is not a GenPagesUserUser.
        return (this.receiver as GenPagesUserUser).gen_account_platform_fn();
    }
}
