/*
 * Wraps a GenPagesUserUser as a no-argument function whose invoke returns the UTSPromise from
 * gen_versionConfig_fn without waiting on it.
 */
package uni.UNI0833BCD

import io.dcloud.uts.UTSPromise

internal class GenPagesUserUserVersionConfigRef : Function0<UTSPromise<Unit>>{
    private var receiver: GenPagesUserUser

    constructor(receiver: GenPagesUserUser) : super(){
        this.receiver = receiver
    }

    override fun invoke(): UTSPromise<Unit> {
        return this.receiver.gen_versionConfig_fn()
    }
}
