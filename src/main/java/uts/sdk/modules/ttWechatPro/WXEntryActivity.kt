/*
 * The WeChat answer side of the ttWechatPro module: WeChat starts these activities (the app's
 * wxapi.WXEntryActivity and wxapi.WXPayEntryActivity, see the manifest) with its answer to a
 * request, and with a launch from WeChat. The answer goes to the callbacks of the request that
 * TTWeChatSDKImpl keeps: success when WeChat reports ERR_OK, else fail with the module's code
 * (901 cancelled, 902 denied, 1000 unsupported, 999 other); complete either way.
 */
package uts.sdk.modules.ttWechatPro

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

open class WXEntryActivity : Activity(), IWXAPIEventHandler {
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TTWeChatSDKImpl.shared.getOrCreateApi(this).handleIntent(intent, this)
    }

    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        TTWeChatSDKImpl.shared.getOrCreateApi(this).handleIntent(intent, this)
    }

    /** WeChat opened the app from a message: its ext data goes to the launch listener. */
    override fun onReq(req: BaseReq) {
        if (req is ShowMessageFromWX.Req) {
            TTWeChatSDKImpl.shared.handleLaunchFromWX(req.message?.messageExt)
        }
        finish()
    }

    override fun onResp(resp: BaseResp) {
        val sdk = TTWeChatSDKImpl.shared
        val ok = resp.errCode == BaseResp.ErrCode.ERR_OK
        val code = when (resp.errCode) {
            BaseResp.ErrCode.ERR_USER_CANCEL -> 901
            BaseResp.ErrCode.ERR_AUTH_DENIED -> 902
            BaseResp.ErrCode.ERR_UNSUPPORT -> 1000
            else -> 999
        }
        when (resp) {
            is SendAuth.Resp -> sdk.loginOptions?.let {
                answer(ok, it.success, it.fail, it.complete, { TTWeChatLoginSuccess(resp.code ?: "") }, { TTWeChatLoginFailImpl(code) })
            }
            is SendMessageToWX.Resp -> sdk.shareOptions?.let {
                answer(ok, it.success, it.fail, it.complete, { TTWeChatShareSuccess() }, { TTWeChatShareFailImpl(code) })
            }
            is PayResp -> sdk.payOptions?.let {
                answer(ok, it.success, it.fail, it.complete, { TTWeChatPaySuccess() }, { TTWeChatPayFailImpl(code) })
            }
            is WXLaunchMiniProgram.Resp -> sdk.launchMiniProgramOptions?.let {
                answer(ok, it.success, it.fail, it.complete, { TTWeChatLaunchMiniProgramSuccess() }, { TTWeChatLaunchMiniProgramFailImpl(code) })
            }
            is WXOpenCustomerServiceChat.Resp -> sdk.openCustomerServiceOptions?.let {
                answer(ok, it.success, it.fail, it.complete, { TTWeChatOpenCustomerServiceSuccess() }, { TTWeChatOpenCustomerServiceFailImpl(code) })
            }
            is WXOpenBusinessView.Resp -> {
                val type = sdk.currentOpenBusinessViewType ?: resp.businessType ?: ""
                sdk.currentOpenBusinessViewType = null
                val msg = type + if (ok) ":ok" else ":fail " + (TTWeChatSDKErrors.get(code) ?: "")
                when (type) {
                    "requestMerchantTransfer" -> sdk.requestMerchantTransferOptions?.let {
                        answer(ok, it.success, it.fail, it.complete, { TTWeChatRequestMerchantTransferGeneralCallbackResult(msg) }, { TTWeChatRequestMerchantTransferGeneralCallbackResult(msg) })
                    }
                    "wxpayScoreUse" -> sdk.openPayScoreUseOptions?.let {
                        answer(ok, it.success, it.fail, it.complete, { TTWeChatPayScoreGeneralCallbackResult(msg) }, { TTWeChatPayScoreGeneralCallbackResult(msg) })
                    }
                    "wxpayScoreDetail" -> sdk.openPayScoreDetailOptions?.let {
                        answer(ok, it.success, it.fail, it.complete, { TTWeChatPayScoreGeneralCallbackResult(msg) }, { TTWeChatPayScoreGeneralCallbackResult(msg) })
                    }
                }
            }
        }
        finish()
    }

    private fun <S, F, C> answer(ok: Boolean, success: ((S) -> Unit)?, fail: ((F) -> Unit)?, complete: ((C) -> Unit)?,
                                 res: () -> S, err: () -> F) {
        @Suppress("UNCHECKED_CAST")
        if (ok) {
            val r = res()
            success?.invoke(r)
            complete?.invoke(r as C)
        } else {
            val e = err()
            fail?.invoke(e)
            complete?.invoke(e as C)
        }
    }
}

/** WeChat's answer to a payment comes to this one; it is handled as the entry activity handles it. */
open class WXPayEntryActivity : WXEntryActivity()
