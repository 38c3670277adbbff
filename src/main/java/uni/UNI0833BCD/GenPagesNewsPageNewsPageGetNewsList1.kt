/*
 * Wraps a news page so that a call with a refresh flag passes it to gen_getNewsList_fn and returns
 * that promise.
 */
package uni.UNI0833BCD

import io.dcloud.uts.UTSPromise

internal class GenPagesNewsPageNewsPageGetNewsList1 (private val receiver: GenPagesNewsPageNewsPage): Function1<Boolean, UTSPromise<Unit>> {
    override fun invoke(refresh: Boolean): UTSPromise<Unit> {
        return receiver.gen_getNewsList_fn(refresh)
    }
}
