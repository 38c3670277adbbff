/*
 * Wraps a news page so that a call with a refresh flag passes it to gen_getList_fn and returns
 * that promise.
 */
package uni.UNI0833BCD

import io.dcloud.uts.UTSPromise

internal class GenPagesNewsPageNewsPageGetList1 (private val receiver: GenPagesNewsPageNewsPage): Function1<Boolean, UTSPromise<Unit>> {
    override fun invoke(refresh: Boolean): UTSPromise<Unit> {
        return receiver.gen_getList_fn(refresh)
    }
}
