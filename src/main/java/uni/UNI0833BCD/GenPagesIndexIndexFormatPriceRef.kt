/*
 * Function1 from a nullable Number to String bound to a GenPagesIndexIndex receiver; invoke
 * forwards the value, null included, to gen_formatPrice_fn and returns its string.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package uni.UNI0833BCD

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesIndexIndexFormatPriceRef(receiverObj: Any?) : FunctionReferenceImpl(1, receiverObj, GenPagesIndexIndex::class.java, "gen_formatPrice_fn", "gen_formatPrice_fn(Ljava/lang/Number;)Ljava/lang/String;", 0), Function1<Number?, String> {
    override fun invoke(p1: Number?): String {
        return (this.receiver as GenPagesIndexIndex).gen_formatPrice_fn(p1);
    }
}
