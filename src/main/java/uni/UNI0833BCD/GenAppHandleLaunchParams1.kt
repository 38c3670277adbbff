/*
 * Exposes gen_handleLaunchParams_fn as a one-argument function, returning its promise unchanged.
 */
package uni.UNI0833BCD

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise

internal class GenAppHandleLaunchParams1(private val app: GenApp) : Function1<UTSJSONObject, UTSPromise<Unit>> {
    override fun invoke(params: UTSJSONObject): UTSPromise<Unit> {
        return this.app.gen_handleLaunchParams_fn(params);
    }
}
