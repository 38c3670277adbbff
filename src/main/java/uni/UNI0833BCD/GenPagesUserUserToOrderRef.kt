/*
 * Adapts GenPagesUserUser into a one-argument function: invoke passes the possibly null
 * OrderNumlistEn to gen_toOrder_fn unchanged.
 */
package uni.UNI0833BCD

internal class GenPagesUserUserToOrderRef : Function1<OrderNumlistEn?, Unit>{
    private var receiver: GenPagesUserUser

    constructor(receiver: GenPagesUserUser) : super(){
        this.receiver = receiver
    }

    override fun invoke(en: OrderNumlistEn?) {
        return this.receiver.gen_toOrder_fn(en)
    }
}
