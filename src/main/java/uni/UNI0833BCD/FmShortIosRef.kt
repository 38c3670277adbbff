/*
 * Exposes GenShortPlayPlayPlay's gen_fmShort_ios_fn as a Function1 that hands the JSON object
 * straight on.
 */
package uni.UNI0833BCD

import io.dcloud.uts.UTSJSONObject

internal class FmShortIosRef(
    private val receiver: GenShortPlayPlayPlay
) : Function1<UTSJSONObject, Unit> {
    override fun invoke(p1: UTSJSONObject) {
        return receiver.gen_fmShort_ios_fn(p1)
    }
}
