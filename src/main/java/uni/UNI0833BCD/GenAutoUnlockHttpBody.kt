/*
 * Resolves a promise with the given flag unchanged and makes no request.
 */
package uni.UNI0833BCD

import io.dcloud.uts.UTSPromise
import io.dcloud.uts.wrapUTSPromise

internal fun gen_auto_unlock_http_body(type: Boolean): UTSPromise<Boolean> {
    return wrapUTSPromise(suspend w@{
        return@w type
    })
}
