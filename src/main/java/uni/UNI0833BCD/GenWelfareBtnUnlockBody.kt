package uni.UNI0833BCD

import io.dcloud.uts.UTSPromise
import io.dcloud.uts.wrapUTSPromise

internal fun gen_welfare_btn_unlock_body(): UTSPromise<Unit> {
    // The body is empty, so the promise resolves with Unit.
    return wrapUTSPromise(suspend {
    })
}
