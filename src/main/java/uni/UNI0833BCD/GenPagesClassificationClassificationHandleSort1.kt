/*
 * Forwards each Number it is invoked with to gen_handleSort_fn on the held page.
 */
package uni.UNI0833BCD

internal class GenPagesClassificationClassificationHandleSort1 (private val receiver: GenPagesClassificationClassification): Function1<Number, Unit> {
    override fun invoke(type: Number) {
        return receiver.gen_handleSort_fn(type)
    }
}
