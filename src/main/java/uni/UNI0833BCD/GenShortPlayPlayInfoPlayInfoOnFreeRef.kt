/*
 * Calling this function runs gen_onFree_fn on its bound play-info page and returns nothing.
 */
package uni.UNI0833BCD

open class GenShortPlayPlayInfoPlayInfoOnFreeRef : () -> Unit {
    open lateinit var target: GenShortPlayPlayInfoPlayInfo;
    constructor(target: GenShortPlayPlayInfoPlayInfo) : super() {
        this.target = target;
    }
    open override fun invoke() {
        return this.target.gen_onFree_fn();
    }
}
