/*
 * Forwards each invoke to gen_get_play_page_fn on the stored play-info page, handing back its
 * UTSPromise for the caller to chain.
 */
package uni.UNI0833BCD

import io.dcloud.uts.UTSPromise

open class GenShortPlayPlayInfoPlayInfoGetPlayPageRef : () -> UTSPromise<Unit> {
    open lateinit var target: GenShortPlayPlayInfoPlayInfo;
    constructor(target: GenShortPlayPlayInfoPlayInfo) : super() {
        this.target = target;
    }
    open override fun invoke(): UTSPromise<Unit> {
        return this.target.gen_get_play_page_fn();
    }
}
