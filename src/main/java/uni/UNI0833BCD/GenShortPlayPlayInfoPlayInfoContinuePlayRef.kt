/*
 * Invoking this no-argument function runs gen_continuePlay_fn on the play-info page held in
 * target.
 */
package uni.UNI0833BCD

open class GenShortPlayPlayInfoPlayInfoContinuePlayRef : () -> Unit {
    open lateinit var target: GenShortPlayPlayInfoPlayInfo;
    constructor(target: GenShortPlayPlayInfoPlayInfo) : super() {
        this.target = target;
    }
    open override fun invoke() {
        return this.target.gen_continuePlay_fn();
    }
}
