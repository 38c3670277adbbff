/*
 * Wraps a GenPagesUserUser as a no-argument function, so invoking it runs gen_tokefuPopBtn_fn on
 * that page.
 */
package uni.UNI0833BCD

internal class GenPagesUserUserTokefuPopBtnRef : Function0<Unit>{
    private var receiver: GenPagesUserUser

    constructor(receiver: GenPagesUserUser) : super(){
        this.receiver = receiver
    }

    override fun invoke() {
        return this.receiver.gen_tokefuPopBtn_fn()
    }
}
