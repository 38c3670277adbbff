/*
 * Function taking a Number i and passing it directly to the play-info page's gen_switchRange_fn,
 * with no return value.
 */
package uni.UNI0833BCD

open class GenShortPlayPlayInfoPlayInfoSwitchRangeRef : (Number) -> Unit {
    open lateinit var target: GenShortPlayPlayInfoPlayInfo;
    constructor(target: GenShortPlayPlayInfoPlayInfo) : super() {
        this.target = target;
    }
    open override fun invoke(i: Number): Unit {
        return this.target.gen_switchRange_fn(i);
    }
}
