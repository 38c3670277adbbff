/*
 * Adapts gen_safeTimeout_fn to Function2, passing the callback and delay through and returning
 * that method's Number result unchanged.
 */
package uni.UNI0833BCD

private class GenPagesLifeDetailVideoDetailSafeTimeout(private val `$this`: GenPagesLifeDetailVideoDetail) : Function2<Function0<Unit>, Number, Number> {
    override operator fun invoke(fn: Function0<Unit>, delayMs: Number): Number {
        return `$this`.gen_safeTimeout_fn(fn, delayMs)
    }
}
