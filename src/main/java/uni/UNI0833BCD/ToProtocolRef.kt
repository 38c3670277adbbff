/*
 * Exposes the page's toProtocol handler as a function value, forwarding the protocol string on
 * each call.
 */
package uni.UNI0833BCD

internal class ToProtocolRef (val page: GenComponentsUniverifyTelUniverifyTel): (String) -> Unit {
    override fun invoke(protocol: String): Unit {
        return page.gen_toProtocol_fn(protocol)
    }
}
