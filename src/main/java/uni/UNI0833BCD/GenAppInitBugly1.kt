/*
 * Exposes gen_initBugly_fn as a no-argument function that just forwards.
 */
package uni.UNI0833BCD

internal class GenAppInitBugly1(private val app: GenApp) : Function0<Unit> {
    override fun invoke() {
        this.app.gen_initBugly_fn();
    }
}
