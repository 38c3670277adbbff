/*
 * Type declarations of the ttWechatPro module: the TTWeChatSDK interface, its option classes,
 * success and fail result types, and the share size limits used by TTWeChatSDKImpl.
 */
package uts.sdk.modules.ttWechatPro

import io.dcloud.uts.IUniError
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject
import io.dcloud.uts.UniError

/**
 * 32 × 1024 = 32,768 bytes, the byte cap for a share thumbnail.
 */
const val SHARE_THUMB_MAX_BYTES: Int = 32 * 1024
/**
 * 10 × 1024 × 1024 = 10,485,760 bytes.
 */
const val SHARE_IMAGE_PATH_MAX_BYTES: Int = 10 * 1024 * 1024
const val WX_MIN_VERSION_FOR_FILE_PROVIDER: Int = 0x27000D00

/**
 * Each request method takes an options object whose callbacks are not answered on return but
 * later, when WeChat starts WXEntryActivity with its answer. That activity reads the pending
 * options back from TTWeChatSDKImpl.shared (loginOptions, shareOptions, payOptions and the others)
 * and calls success or fail, then complete. bindWx calls isInstall before login so a missing
 * WeChat fails at once.
 */
interface TTWeChatSDK {
    fun isInstall(): Boolean
    fun register(options: TTWeChatRegisterOptions)
    fun login(options: TTWeChatLoginOptions)
    fun share(options: TTWeChatShareOptions)
    fun pay(options: TTWeChatPayOptions)
    fun launchMiniProgram(options: TTWeChatLaunchMiniProgramOptions)
    fun openCustomerService(options: TTWeChatOpenCustomerServiceOptions)
    fun requestMerchantTransfer(options: TTWeChatRequestMerchantTransferOptions)
    fun openPayScoreUse(options: TTWeChatOpenPayScoreUseOptions)
    fun openPayScoreDetail(options: TTWeChatOpenPayScoreDetailOptions)
    fun onLaunchFromWX(options: TTWeChatLaunchFromWXOptions)
    fun offLaunchFromWX()
}

/**
 * Carries no data, so a register success only tells the caller that registration worked.
 */
open class TTWeChatRegisterSuccess() : UTSObject()

interface TTWeChatRegisterFail : IUniError

open class TTWeChatRegisterOptions(
    @JsonNotNull
    open var appId: String,
    @JsonNotNull
    open var universalLink: String,
    open var success: ((data: TTWeChatRegisterSuccess) -> Unit)? = null,
    open var fail: ((data: TTWeChatRegisterFail) -> Unit)? = null,
    open var complete: ((data: Any) -> Unit)? = null
) : UTSObject()

/**
 * WXEntryActivity fills code from WeChat's SendAuth.Resp, using an empty string when WeChat sent
 * none; bindWx forwards it to its caller as data.code.
 */
open class TTWeChatLoginSuccess(
    @JsonNotNull
    open var code: String
) : UTSObject()

interface TTWeChatLoginFail : IUniError

/**
 * errCode is the module code WXEntryActivity derives from WeChat's answer. The message is the text
 * TTWeChatSDKErrors holds for that code, or empty when the table has no entry. The other FailImpl
 * classes below build their errors the same way.
 */
class TTWeChatLoginFailImpl(errCode: Int) :
    UniError(UniErrorSubject, errCode, TTWeChatSDKErrors.get(errCode) ?: ""), TTWeChatLoginFail

/**
 * bindWx sets state to the current time in milliseconds as decimal text. complete is typed Any
 * because WXEntryActivity.answer passes it the success object or the fail object, whichever came.
 */
open class TTWeChatLoginOptions(
    open var state: String? = null,
    open var success: ((data: TTWeChatLoginSuccess) -> Unit)? = null,
    open var fail: ((data: TTWeChatLoginFail) -> Unit)? = null,
    open var complete: ((data: Any) -> Unit)? = null
) : UTSObject()

open class TTWeChatShareSuccess() : UTSObject()

interface TTWeChatShareFail : IUniError

class TTWeChatShareFailImpl(errCode: Int) :
    UniError(UniErrorSubject, errCode, TTWeChatSDKErrors.get(errCode) ?: ""), TTWeChatShareFail

/**
 * userName, path and webpageUrl are required once a mini program is attached to a share;
 * miniProgramType may be left null.
 */
open class TTWeChatShareMiniProgramOptions(
    @JsonNotNull
    open var userName: String,
    @JsonNotNull
    open var path: String,
    @JsonNotNull
    open var webpageUrl: String,
    open var miniProgramType: Number? = null
) : UTSObject()

/**
 * Only type and scene are required; every other field is optional and null when not given.
 */
open class TTWeChatShareOptions(
    @JsonNotNull
    open var type: Number,
    @JsonNotNull
    open var scene: Number,
    open var title: String? = null,
    open var desc: String? = null,
    open var imageUrl: String? = null,
    open var thumbImageUrl: String? = null,
    open var videoUrl: String? = null,
    open var musicUrl: String? = null,
    open var href: String? = null,
    open var miniProgram: TTWeChatShareMiniProgramOptions? = null,
    open var success: ((data: TTWeChatShareSuccess) -> Unit)? = null,
    open var fail: ((data: TTWeChatShareFail) -> Unit)? = null,
    open var complete: ((data: Any) -> Unit)? = null
) : UTSObject()

open class TTWeChatPaySuccess() : UTSObject()

interface TTWeChatPayFail : IUniError

class TTWeChatPayFailImpl(errCode: Int) :
    UniError(UniErrorSubject, errCode, TTWeChatSDKErrors.get(errCode) ?: ""), TTWeChatPayFail

/**
 * All six payment fields are required. `package` is backquoted because package is a Kotlin
 * keyword. WXEntryActivity answers these callbacks when WeChat sends a PayResp.
 */
open class TTWeChatPayOptions(
    @JsonNotNull
    open var partnerId: String,
    @JsonNotNull
    open var prepayId: String,
    @JsonNotNull
    open var nonceStr: String,
    @JsonNotNull
    open var timeStamp: Number,
    @JsonNotNull
    open var `package`: String,
    @JsonNotNull
    open var sign: String,
    open var success: ((data: TTWeChatPaySuccess) -> Unit)? = null,
    open var fail: ((data: TTWeChatPayFail) -> Unit)? = null,
    open var complete: ((data: Any) -> Unit)? = null
) : UTSObject()

open class TTWeChatLaunchMiniProgramSuccess() : UTSObject()

interface TTWeChatLaunchMiniProgramFail : IUniError

class TTWeChatLaunchMiniProgramFailImpl(errCode: Int) :
    UniError(UniErrorSubject, errCode, TTWeChatSDKErrors.get(errCode) ?: ""), TTWeChatLaunchMiniProgramFail

open class TTWeChatOpenCustomerServiceSuccess() : UTSObject()

interface TTWeChatOpenCustomerServiceFail : IUniError

class TTWeChatOpenCustomerServiceFailImpl(errCode: Int) :
    UniError(UniErrorSubject, errCode, TTWeChatSDKErrors.get(errCode) ?: ""), TTWeChatOpenCustomerServiceFail

open class TTWeChatOpenCustomerServiceOptions(
    @JsonNotNull
    open var corpId: String,
    @JsonNotNull
    open var url: String,
    open var success: ((data: TTWeChatOpenCustomerServiceSuccess) -> Unit)? = null,
    open var fail: ((data: TTWeChatOpenCustomerServiceFail) -> Unit)? = null,
    open var complete: ((data: Any) -> Unit)? = null
) : UTSObject()

/**
 * WXEntryActivity builds errMsg from the business type plus ":ok", or plus ":fail " and the error
 * text. For example, a successful transfer gives "requestMerchantTransfer:ok". success, fail and
 * complete all receive this same type.
 */
open class TTWeChatRequestMerchantTransferGeneralCallbackResult(
    @JsonNotNull
    open var errMsg: String
) : UTSObject()

/**
 * Answered when WeChat returns a WXOpenBusinessView.Resp whose type resolves to
 * "requestMerchantTransfer"; mchId and package are required.
 */
open class TTWeChatRequestMerchantTransferOptions(
    @JsonNotNull
    open var mchId: String,
    @JsonNotNull
    open var `package`: String,
    open var appId: String? = null,
    open var openId: String? = null,
    open var subAppId: String? = null,
    open var subMchId: String? = null,
    open var success: ((data: TTWeChatRequestMerchantTransferGeneralCallbackResult) -> Unit)? = null,
    open var fail: ((data: TTWeChatRequestMerchantTransferGeneralCallbackResult) -> Unit)? = null,
    open var complete: ((data: TTWeChatRequestMerchantTransferGeneralCallbackResult) -> Unit)? = null
) : UTSObject()

/**
 * Shared by the pay-score use and detail calls, told apart by the type prefix. For example, a user
 * cancel on the detail view yields "wxpayScoreDetail:fail " followed by the text stored for 901.
 */
open class TTWeChatPayScoreGeneralCallbackResult(
    @JsonNotNull
    open var errMsg: String
) : UTSObject()

open class TTWeChatOpenPayScoreUseOptions(
    @JsonNotNull
    open var `package`: String,
    open var miniProgramType: Number? = null,
    open var success: ((data: TTWeChatPayScoreGeneralCallbackResult) -> Unit)? = null,
    open var fail: ((data: TTWeChatPayScoreGeneralCallbackResult) -> Unit)? = null,
    open var complete: ((data: TTWeChatPayScoreGeneralCallbackResult) -> Unit)? = null
) : UTSObject()

open class TTWeChatOpenPayScoreDetailOptions(
    @JsonNotNull
    open var mchId: String,
    @JsonNotNull
    open var serviceId: String,
    @JsonNotNull
    open var outOrderNo: String,
    @JsonNotNull
    open var timestamp: String,
    @JsonNotNull
    open var nonceStr: String,
    @JsonNotNull
    open var signType: String,
    @JsonNotNull
    open var sign: String,
    open var miniProgramType: Number? = null,
    open var success: ((data: TTWeChatPayScoreGeneralCallbackResult) -> Unit)? = null,
    open var fail: ((data: TTWeChatPayScoreGeneralCallbackResult) -> Unit)? = null,
    open var complete: ((data: TTWeChatPayScoreGeneralCallbackResult) -> Unit)? = null
) : UTSObject()

/**
 * data is the ext data of WeChat's ShowMessageFromWX message, which WXEntryActivity.onReq passes
 * along; it may be null.
 */
open class TTWeChatLaunchFromWXSuccess(
    open var data: String? = null
) : UTSObject()

interface TTWeChatLaunchFromWXFail : IUniError

open class TTWeChatLaunchFromWXOptions(
    open var success: ((data: TTWeChatLaunchFromWXSuccess) -> Unit)? = null,
    open var fail: ((data: TTWeChatLaunchFromWXFail) -> Unit)? = null,
    open var complete: ((data: Any) -> Unit)? = null
) : UTSObject()
