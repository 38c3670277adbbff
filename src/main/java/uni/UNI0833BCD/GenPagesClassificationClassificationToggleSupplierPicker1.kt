/*
 * Adapts gen_toggleSupplierPicker_fn into a Function1 over SupplierItem, forwarding each item to
 * the page held at construction.
 */
package uni.UNI0833BCD

internal class GenPagesClassificationClassificationToggleSupplierPicker1 (private val receiver: GenPagesClassificationClassification): Function1<SupplierItem, Unit> {
    override fun invoke(item: SupplierItem) {
        return receiver.gen_toggleSupplierPicker_fn(item)
    }
}
