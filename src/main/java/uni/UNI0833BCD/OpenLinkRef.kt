/*
 * Exposes the page's openLink handler as a no-argument function value that forwards each call.
 */
package uni.UNI0833BCD

internal class OpenLinkRef (val page: GenComponentsUniverifyTelUniverifyTel): () -> Unit {
    override fun invoke(): Unit {
        return page.gen_openLink_fn()
    }
}
