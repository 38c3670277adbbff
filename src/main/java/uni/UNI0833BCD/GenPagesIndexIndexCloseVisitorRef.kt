/*
 * Holds gen_closeVisitor_fn as a zero-argument callback; invoke casts the bound receiver to
 * GenPagesIndexIndex and runs the method, which takes and returns nothing.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package uni.UNI0833BCD

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesIndexIndexCloseVisitorRef(receiverObj: Any?) : FunctionReferenceImpl(0, receiverObj, GenPagesIndexIndex::class.java, "gen_closeVisitor_fn", "gen_closeVisitor_fn()V", 0), Function0<Unit> {
    override fun invoke() {
        (this.receiver as GenPagesIndexIndex).gen_closeVisitor_fn();
    }
}
