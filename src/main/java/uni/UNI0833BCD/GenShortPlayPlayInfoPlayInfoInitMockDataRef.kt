/*
 * No-argument function object whose invoke simply triggers gen_initMockData_fn on the play-info
 * page given at construction.
 */
package uni.UNI0833BCD

open class GenShortPlayPlayInfoPlayInfoInitMockDataRef : () -> Unit {
    open lateinit var target: GenShortPlayPlayInfoPlayInfo;
    constructor(target: GenShortPlayPlayInfoPlayInfo) : super() {
        this.target = target;
    }
    open override fun invoke() {
        return this.target.gen_initMockData_fn();
    }
}
