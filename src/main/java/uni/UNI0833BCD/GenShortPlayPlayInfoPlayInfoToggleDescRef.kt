/*
 * Invoking this function calls gen_toggleDesc_fn on the play-info page held in target.
 */
package uni.UNI0833BCD

open class GenShortPlayPlayInfoPlayInfoToggleDescRef : () -> Unit {
    open lateinit var target: GenShortPlayPlayInfoPlayInfo;
    constructor(target: GenShortPlayPlayInfoPlayInfo) : super() {
        this.target = target;
    }
    open override fun invoke() {
        return this.target.gen_toggleDesc_fn();
    }
}
