/*
 * Stand-in for the uni-app x module DCloudUniVerify (the carriers' one-click login): the manager
 * and its options. This host has no SIM and no carrier service, so both calls fail.
 */
package uts.sdk.modules.DCloudUniVerify

import io.dcloud.uts.UTSObject

open class UniVerifyManagerPreLoginSuccess(open var errMsg: String = "preLogin:ok") : UTSObject()

open class UniVerifyManagerLoginSuccess(open var openId: String = "", open var accessToken: String = "", open var errMsg: String = "login:ok") : UTSObject()

open class UniVerifyManagerFail(open var errCode: Number = 0, open var errMsg: String = "") : UTSObject()

open class UniVerifyManagerPreLoginOptions(
    open var success: ((res: UniVerifyManagerPreLoginSuccess) -> Unit)? = null,
    open var fail: ((err: UniVerifyManagerFail) -> Unit)? = null,
    open var complete: ((res: Any) -> Unit)? = null
) : UTSObject()

open class UniVerifyManagerLoginOptions(
    open var success: ((res: UniVerifyManagerLoginSuccess) -> Unit)? = null,
    open var fail: ((err: UniVerifyManagerFail) -> Unit)? = null,
    open var complete: ((res: Any) -> Unit)? = null
) : UTSObject()

open class UniVerifyManager : UTSObject() {
    /**
     * Fail, then complete, get the same error on every call; success never runs.
     */
    private fun fail(what: String, f: ((UniVerifyManagerFail) -> Unit)?, c: ((Any) -> Unit)?) {
        val err = UniVerifyManagerFail(errCode = 30005, errMsg = "$what:fail 当前设备不支持一键登录")
        f?.invoke(err)
        c?.invoke(err)
    }

    open fun preLogin(options: UniVerifyManagerPreLoginOptions) = fail("preLogin", options.fail, options.complete)

    open fun login(options: UniVerifyManagerLoginOptions) = fail("login", options.fail, options.complete)

    /**
     * Fixed false here; the real one tells whether an earlier preLogin still holds.
     */
    open fun isPreLoginValid(): Boolean = false

    open fun close() {}
}
