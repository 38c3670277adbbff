/*
 * Wraps a news page so that a call with an error object passes it unchanged to gen_onAdError_fn.
 */
package uni.UNI0833BCD

import io.dcloud.uts.UTSJSONObject

internal class GenPagesNewsPageNewsPageOnAdError1 (private val receiver: GenPagesNewsPageNewsPage): Function1<UTSJSONObject, Unit> {
    override fun invoke(error: UTSJSONObject) {
        return receiver.gen_onAdError_fn(error)
    }
}
