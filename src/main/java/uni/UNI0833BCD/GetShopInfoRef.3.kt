/*
 * Function object that forwards to the receiver's gen_getShopInfo_fn and returns its promise.
 */
package uni.UNI0833BCD

import io.dcloud.uts.UTSPromise

class LoginGetShopInfoRef(private val receiver: GenPagesLoginLogin) : () -> UTSPromise<Unit> {
	override fun invoke(): UTSPromise<Unit> {
		return receiver.gen_getShopInfo_fn()
	}
}
