/*
 * Exposes the page's togglePrivacyCheck handler as a no-argument function value that forwards each
 * call.
 */
package uni.UNI0833BCD

internal class TogglePrivacyCheckRef (val page: GenComponentsUniverifyTelUniverifyTel): () -> Unit {
    override fun invoke(): Unit {
        return page.gen_togglePrivacyCheck_fn()
    }
}
