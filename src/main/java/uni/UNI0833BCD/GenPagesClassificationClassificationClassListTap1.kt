/*
 * Adapts gen_classListTap_fn on the held page into a Function1 that forwards each Number
 * unchanged.
 */
package uni.UNI0833BCD

internal class GenPagesClassificationClassificationClassListTap1 (private val receiver: GenPagesClassificationClassification): Function1<Number, Unit> {
    override fun invoke(cate: Number) {
        return receiver.gen_classListTap_fn(cate)
    }
}
