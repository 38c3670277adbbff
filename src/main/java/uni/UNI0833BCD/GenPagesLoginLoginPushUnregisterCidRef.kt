/*
 * Wraps the page's pushUnregisterCid method as a no-argument callback object.
 */
package uni.UNI0833BCD

internal class GenPagesLoginLoginPushUnregisterCidRef(private val receiver: GenPagesLoginLogin) : () -> Unit {
    override fun invoke() {
        return receiver.`gen_pushUnregisterCid_fn`()
    }
}
