/*
 * Bound reference to gen_getAccountPlatform_fn as a Function0; invoke casts the stored receiver to
 * GenPagesIndexIndex and calls the method with no arguments and no result.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package uni.UNI0833BCD

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesIndexIndexGetAccountPlatformRef(receiverObj: Any?) : FunctionReferenceImpl(0, receiverObj, GenPagesIndexIndex::class.java, "gen_getAccountPlatform_fn", "gen_getAccountPlatform_fn()V", 0), Function0<Unit> {
    override fun invoke() {
        (this.receiver as GenPagesIndexIndex).gen_getAccountPlatform_fn();
    }
}
