package uni.UNI0833BCD

/**
 * Exposes gen_stopAllVideos_fn of the held instance as a Function0 that forwards directly.
 */
private class GenPagesLifeDetailVideoDetailStopAllVideos(private val `$this`: GenPagesLifeDetailVideoDetail) : Function0<Unit> {
    override operator fun invoke(): Unit {
        return `$this`.gen_stopAllVideos_fn()
    }
}
