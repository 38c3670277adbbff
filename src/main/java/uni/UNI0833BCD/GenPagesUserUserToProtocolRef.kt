/*
 * Adapts GenPagesUserUser into a function taking a String, which invoke hands straight to
 * gen_toProtocol_fn on the receiver.
 */
package uni.UNI0833BCD

internal class GenPagesUserUserToProtocolRef : Function1<String, Unit>{
    private var receiver: GenPagesUserUser

    constructor(receiver: GenPagesUserUser) : super(){
        this.receiver = receiver
    }

    override fun invoke(p0: String) {
        return this.receiver.gen_toProtocol_fn(p0)
    }
}
