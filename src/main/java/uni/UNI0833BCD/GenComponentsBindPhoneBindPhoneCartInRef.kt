/*
 * Exposes the receiver's gen_cartIn_fn as a one-argument function; the item passes straight
 * through and its promise is returned.
 */
package uni.UNI0833BCD

import io.dcloud.uts.UTSPromise

internal class GenComponentsBindPhoneBindPhoneCartInRef(private val `$receiver`: GenComponentsBindPhoneBindPhone) : Function1<Any, UTSPromise<Unit?>> {
    override fun invoke(item: Any): UTSPromise<Unit?> {
        return `$receiver`.gen_cartIn_fn(item)
    }
}
