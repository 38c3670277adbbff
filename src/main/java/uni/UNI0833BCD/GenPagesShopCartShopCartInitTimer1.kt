/*
 * Forwards hours and minutes to the receiver's gen_initTimer_fn, so that method can be passed
 * around as a two-argument function.
 */
package uni.UNI0833BCD

internal class GenPagesShopCartShopCartInitTimer1(private val receiver: GenPagesShopCartShopCart) : Function2<Number, Number, Unit> {
    override fun invoke(hours: Number, minutes: Number): Unit {
        return this.receiver.`gen_initTimer_fn`(hours, minutes)
    }
}
