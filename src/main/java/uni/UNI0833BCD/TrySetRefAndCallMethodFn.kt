/*
 * Adapts gen_trySetRefAndCallMethod_fn into a function object, passing time and times through
 * unchanged.
 */
package uni.UNI0833BCD

internal class TrySetRefAndCallMethodFn(private val receiver: GenShortPlayPlayPlay) : Function2<Number, Number, Unit> {
    override fun invoke(time: Number, times: Number): Unit {
        return receiver.gen_trySetRefAndCallMethod_fn(time, times)
    }
}
