package uni.UNI0833BCD

/**
 * Exposes gen_toggleQuality_fn of the held instance as a Function0 that forwards directly.
 */
private class GenPagesLifeDetailVideoDetailToggleQuality(private val `$this`: GenPagesLifeDetailVideoDetail) : Function0<Unit> {
    override operator fun invoke(): Unit {
        return `$this`.gen_toggleQuality_fn()
    }
}
