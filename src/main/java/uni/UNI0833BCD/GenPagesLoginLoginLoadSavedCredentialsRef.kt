/*
 * Lets the page's loadSavedCredentials method be passed around as a no-argument callback.
 */
package uni.UNI0833BCD

internal class GenPagesLoginLoginLoadSavedCredentialsRef(private val receiver: GenPagesLoginLogin) : () -> Unit {
    override fun invoke() {
        return receiver.`gen_loadSavedCredentials_fn`()
    }
}
