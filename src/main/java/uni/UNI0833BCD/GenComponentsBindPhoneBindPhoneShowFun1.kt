/*
 * Wraps a bound GenComponentsBindPhoneBindPhone receiver as a zero-argument Kotlin function, so
 * calling it runs that receiver's gen_showFun_fn.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNI0833BCD

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

private class GenComponentsBindPhoneBindPhoneShowFun1 : FunctionReferenceImpl, Function0<Unit> {
      constructor(receiver: Any) : super(0, receiver, GenComponentsBindPhoneBindPhone::class.java, "gen_showFun_fn", "gen_showFun_fn()V", 0)
      /**
       * Casts the stored receiver, so passing any other type to the constructor throws
       * ClassCastException here.
       */
      override fun invoke() {
        (this.receiver as GenComponentsBindPhoneBindPhone).gen_showFun_fn()
    }
}
