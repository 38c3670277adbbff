/*
 * Wraps a GenPagesUserUser instance as a one-argument function from Date to String, so the page's
 * date formatting can be passed where a Function1 is expected.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNI0833BCD

import io.dcloud.uts.Date
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound function reference to GenPagesUserUser.gen_formatDate_fn
internal class FormatDateFunction(receiver: GenPagesUserUser) : Function1<Date, String>, FunctionReferenceImpl(1, receiver, GenPagesUserUser::class.java, "gen_formatDate_fn", "gen_formatDate_fn(Lio/dcloud/uts/Date;)Ljava/lang/String;", 0) {
    /**
     * The receiver is stored untyped by the base class and cast back here before the call is
     * delegated.
     */
    override fun invoke(p1: Date): String {
        return (this.receiver as GenPagesUserUser).gen_formatDate_fn(p1);
    }
}
