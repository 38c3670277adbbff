/*
 * Wraps a GenPagesUserUser as a no-argument function, so invoking it calls that page's
 * gen_toIntegralRecord_fn.
 */
package uni.UNI0833BCD

internal class GenPagesUserUserToIntegralRecordRef : Function0<Unit>{
    private var receiver: GenPagesUserUser

    constructor(receiver: GenPagesUserUser) : super(){
        this.receiver = receiver
    }

    override fun invoke() {
        return this.receiver.gen_toIntegralRecord_fn()
    }
}
