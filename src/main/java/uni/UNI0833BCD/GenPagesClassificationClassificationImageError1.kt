/*
 * A Function1 over Any that hands its argument, unchecked, to the held page's gen_imageError_fn.
 */
package uni.UNI0833BCD

internal class GenPagesClassificationClassificationImageError1 (private val receiver: GenPagesClassificationClassification): Function1<Any, Unit> {
    override fun invoke(e: Any) {
        return receiver.gen_imageError_fn(e)
    }
}
