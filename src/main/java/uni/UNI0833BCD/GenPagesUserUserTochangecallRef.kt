/*
 * Wraps a GenPagesUserUser as a no-argument function, so invoking it runs gen_tochangecall_fn on
 * that page.
 */
package uni.UNI0833BCD

internal class GenPagesUserUserTochangecallRef : Function0<Unit>{
    private var receiver: GenPagesUserUser

    constructor(receiver: GenPagesUserUser) : super(){
        this.receiver = receiver
    }

    override fun invoke() {
        return this.receiver.gen_tochangecall_fn()
    }
}
