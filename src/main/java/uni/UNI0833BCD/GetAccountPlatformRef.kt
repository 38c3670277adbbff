/*
 * Exposes the page's account-platform lookup as a one-argument function value, forwarding the
 * platform string and returning the page's promise unchanged.
 */
package uni.UNI0833BCD

import io.dcloud.uts.UTSPromise

internal class GetAccountPlatformRef (val page: GenComponentsUniverifyTelUniverifyTel): (String) -> UTSPromise<Any> {
    override fun invoke(platform: String): UTSPromise<Any> {
        return page.gen_getAccountPlatform_fn(platform)
    }
}
