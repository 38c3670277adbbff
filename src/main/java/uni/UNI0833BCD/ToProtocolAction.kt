/*
 * Wraps the page's protocol handler as a one-argument function that forwards the protocol string.
 */
package uni.UNI0833BCD

class ToProtocolAction(private val receiver: GenPagesCountinfoCountinfo) : Function1<String, Unit> {
    override fun invoke(protocol: String) {
        receiver.gen_toProtocol_fn(protocol)
    }
}
