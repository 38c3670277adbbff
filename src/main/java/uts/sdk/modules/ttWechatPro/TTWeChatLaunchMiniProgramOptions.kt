/*
 * Carries the options for launching a WeChat mini program: a required userName, optional path and
 * miniProgramType, and optional success, fail and complete callbacks.
 */
package uts.sdk.modules.ttWechatPro

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class TTWeChatLaunchMiniProgramOptions(
    @JsonNotNull
    open var userName: String,
    open var path: String? = null,
    open var miniProgramType: Number? = null,
    open var success: ((data: TTWeChatLaunchMiniProgramSuccess) -> Unit)? = null,
    open var fail: ((data: TTWeChatLaunchMiniProgramFail) -> Unit)? = null,
    open var complete: ((data: Any) -> Unit)? = null
) : UTSObject()
