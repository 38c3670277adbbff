package uni.UNI0833BCD

/**
 * Exposes gen_toggleCollect_fn of the held instance as a Function0 that forwards directly.
 */
private class GenPagesLifeDetailVideoDetailToggleCollect(private val `$this`: GenPagesLifeDetailVideoDetail) : Function0<Unit> {
    override operator fun invoke(): Unit {
        return `$this`.gen_toggleCollect_fn()
    }
}
