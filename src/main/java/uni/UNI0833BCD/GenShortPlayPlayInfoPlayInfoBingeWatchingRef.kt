/*
 * Binds a play-info page into a () -> UTSPromise<Unit> function; invoke returns the promise from
 * gen_binge_watching_fn without awaiting or altering it.
 */
package uni.UNI0833BCD

import io.dcloud.uts.UTSPromise

open class GenShortPlayPlayInfoPlayInfoBingeWatchingRef : () -> UTSPromise<Unit> {
    open lateinit var target: GenShortPlayPlayInfoPlayInfo;
    constructor(target: GenShortPlayPlayInfoPlayInfo) : super() {
        this.target = target;
    }
    open override fun invoke(): UTSPromise<Unit> {
        return this.target.gen_binge_watching_fn();
    }
}
