/*
 * Wraps a GenPagesIndexIndex receiver as a one-argument String function; invoke casts the stored
 * receiver and forwards the string to gen_accountPlatform_fn, returning nothing.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package uni.UNI0833BCD

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesIndexIndexAccountPlatformRef(receiverObj: Any?) : FunctionReferenceImpl(1, receiverObj, GenPagesIndexIndex::class.java, "gen_accountPlatform_fn", "gen_accountPlatform_fn(Ljava/lang/String;)V", 0), Function1<String, Unit> {
    override fun invoke(p1: String) {
        (this.receiver as GenPagesIndexIndex).gen_accountPlatform_fn(p1);
    }
}
