/*
 * Exposes the page's gen_handleMaskClick_fn as a no-argument callback; invoke casts the stored
 * owner to GenPagesLoginAuthorizeLoginAuthorize before calling it.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.app

import uni.UNI0833BCD.*

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesLoginAuthorizeLoginAuthorizeHandleMaskClick1(owner: Any?): FunctionReferenceImpl(0, owner, GenPagesLoginAuthorizeLoginAuthorize::class.java, "gen_handleMaskClick_fn", "gen_handleMaskClick_fn()V", 0), Function0<Unit> {
    override fun invoke() {
        (this.receiver as GenPagesLoginAuthorizeLoginAuthorize).gen_handleMaskClick_fn()
    }
}
