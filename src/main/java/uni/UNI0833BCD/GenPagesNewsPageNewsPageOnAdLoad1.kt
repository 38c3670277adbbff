/*
 * Wraps a news page so that a call with a result object and a DailyNewsList passes both, in that
 * order, to gen_onAdLoad_fn.
 */
package uni.UNI0833BCD

import io.dcloud.uts.UTSJSONObject

internal class GenPagesNewsPageNewsPageOnAdLoad1 (private val receiver: GenPagesNewsPageNewsPage): Function2<UTSJSONObject, DailyNewsList, Unit> {
    override fun invoke(res: UTSJSONObject, list: DailyNewsList) {
        return receiver.gen_onAdLoad_fn(res, list)
    }
}
