/*
 * Lets the held page's gen_getGoodCategory_fn be passed as a Function1, forwarding a nullable
 * String unchanged.
 */
package uni.UNI0833BCD

internal class GenPagesClassificationClassificationGetGoodCategory1 (private val receiver: GenPagesClassificationClassification): Function1<String?, Unit> {
    override fun invoke(httpType: String?) {
        return receiver.gen_getGoodCategory_fn(httpType)
    }
}
