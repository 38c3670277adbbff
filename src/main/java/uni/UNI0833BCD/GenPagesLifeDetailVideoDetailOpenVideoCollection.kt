/*
 * Adapts gen_openVideoCollection_fn of the held instance to a no-argument Function0 value.
 */
package uni.UNI0833BCD

private class GenPagesLifeDetailVideoDetailOpenVideoCollection(private val `$this`: GenPagesLifeDetailVideoDetail) : Function0<Unit> {
    override operator fun invoke(): Unit {
        return `$this`.gen_openVideoCollection_fn()
    }
}
