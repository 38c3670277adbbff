/*
 * Implements TTWeChatSDK on Android over the WeChat Open SDK. One shared instance holds a lazily
 * created IWXAPI and turns each options object into an SDK request: auth, message share, payment,
 * mini program launch, customer service chat or business view. Each entry method first stores its
 * options in a field, then checks that the API object exists and that WeChat is installed, and
 * reports any failure by calling fail and then complete. On the send path these methods only
 * dispatch the request, so their success callbacks are not called here. register must run first
 * because it saves appid and normally creates wxApi; image shares pass through a resize and
 * JPEG-compress chain, and launch-from-WeChat data is cached until a listener is attached.
 */
package uts.sdk.modules.ttWechatPro

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXMusicObject
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.modelmsg.WXVideoObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import io.dcloud.uts.Date
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

class TTWeChatSDKImpl : TTWeChatSDK {
    companion object {
        /**
         * Single instance used by callers; because it is a var, replacing it drops every stored
         * options object, the cached launch data and the API object.
         */
        var shared = TTWeChatSDKImpl()
    }

    /**
     * Each entry method overwrites its field with the latest options, so a second call replaces
     * the first one's callbacks; within this class only fail and complete are invoked from them,
     * plus the image URLs read by setMessageThumb.
     */
    var shareOptions: TTWeChatShareOptions? = null
    var loginOptions: TTWeChatLoginOptions? = null
    var payOptions: TTWeChatPayOptions? = null
    var launchMiniProgramOptions: TTWeChatLaunchMiniProgramOptions? = null
    var openCustomerServiceOptions: TTWeChatOpenCustomerServiceOptions? = null
    var requestMerchantTransferOptions: TTWeChatRequestMerchantTransferOptions? = null
    /**
     * Set to the business type just before a WXOpenBusinessView request is sent, and reset to null
     * when sendReq returns false.
     */
    var currentOpenBusinessViewType: String? = null
    var openPayScoreUseOptions: TTWeChatOpenPayScoreUseOptions? = null
    var openPayScoreDetailOptions: TTWeChatOpenPayScoreDetailOptions? = null
    var launchFromWXOptions: TTWeChatLaunchFromWXOptions? = null
    /**
     * Holds at most one pending launch payload with its Date.now() timestamp in milliseconds; both
     * are cleared together, with 0 meaning no timestamp.
     */
    var cachedLaunchFromWXData: String? = null
    var cachedLaunchFromWXTimestamp: Number = 0
    // 存储应用 ID，用于支付等操作
    var appid: String? = null
    /**
     * Created once by getOrCreateApi and reused afterwards; most entry methods treat a null value
     * as "not initialised" and fail with code 102.
     */
    var wxApi: IWXAPI? = null

    /**
     * Goes through currentApi, so calling it before register already creates wxApi, using whatever
     * appid holds at that moment.
     */
    override fun isInstall(): Boolean {
        return currentApi().isWXAppInstalled
    }

    /**
     * Context lookup order is app context, then the given activity, then the uni activity; the
     * first non-null wins and a UTSError is thrown when all three are null. The appid passed to
     * the factory is the value at first creation only, since later calls return the cached object.
     */
    fun getOrCreateApi(activity: Activity? = null): IWXAPI {
        if (wxApi == null) {
            val context = UTSAndroid.getAppContext() ?: activity ?: UTSAndroid.getUniActivity()
                ?: throw UTSError("无法获取 Context，请确保应用已初始化或在 WXEntryActivity 中使用 getOrCreateApi(activity) 方法")
            wxApi = WXAPIFactory.createWXAPI(context, appid ?: "", false)
        }
        return wxApi!!
    }

    fun currentApi(): IWXAPI {
        return getOrCreateApi()
    }

    /**
     * appid is saved before registerApp so that the API created on first use, and the later
     * PayReq, both see it; success and complete then receive the same result object synchronously.
     */
    override fun register(options: TTWeChatRegisterOptions) {
        // 保存应用 ID
        appid = options.appId
        
        // 注册应用
        currentApi().registerApp(options.appId)
        val res = TTWeChatRegisterSuccess()
        options.success?.invoke(res)
        options.complete?.invoke(res)
    }

    /**
     * Requires wxApi to exist already, which normally means register ran first; otherwise it fails
     * with 102 without creating the API. When WeChat is missing the code is 101, and on the
     * install path the SendAuth request is only sent.
     */
    override fun login(options: TTWeChatLoginOptions) {
        loginOptions = options
        if (wxApi == null) {
            val errMsg = TTWeChatLoginFailImpl(102)
            loginOptions?.fail?.invoke(errMsg)
            loginOptions?.complete?.invoke(errMsg)
            return
        }
        val isInstall = isInstall()
        if (isInstall) {
            val sendAuthReq = SendAuth.Req()
            sendAuthReq.scope = "snsapi_userinfo"
            // The request's state is left at its default unless the caller supplied one.
            if (loginOptions!!.state != null) {
                sendAuthReq.state = loginOptions!!.state
            }
            wxApi!!.sendReq(sendAuthReq)
        } else {
            val errMsg = TTWeChatLoginFailImpl(101)
            loginOptions?.fail?.invoke(errMsg)
            loginOptions?.complete?.invoke(errMsg)
        }
    }

    override fun share(options: TTWeChatShareOptions) {
        shareOptions = options

        if (wxApi == null) {
            val errMsg = TTWeChatShareFailImpl(102)
            shareOptions?.fail?.invoke(errMsg)
            shareOptions?.complete?.invoke(errMsg)
            return
        }

        val isInstall = isInstall()
        if (!isInstall) {
            val errMsg = TTWeChatShareFailImpl(101)
            shareOptions?.fail?.invoke(errMsg)
            shareOptions?.complete?.invoke(errMsg)
            return
        }

        // 检查type是否合法
        if (shareOptions!!.type > 5 || shareOptions!!.type < 0) {
            val errMsg = TTWeChatShareFailImpl(301)
            shareOptions?.fail?.invoke(errMsg)
            shareOptions?.complete?.invoke(errMsg)
            return
        }
        // 检查scene是否合法
        if (shareOptions!!.scene > 2 || shareOptions!!.scene < 0) {
            val errMsg = TTWeChatShareFailImpl(302)
            shareOptions?.fail?.invoke(errMsg)
            shareOptions?.complete?.invoke(errMsg)
            return
        }

        // By this point type is known to lie in 0..5 and scene in 0..2, so exactly one of the type
        // branches below runs.
        val request = SendMessageToWX.Req()
        val mediaMessage = WXMediaMessage()
        
        // Text share needs a title, which becomes both the text and the description; a desc
        // supplied alongside it overrides that description just below.
        if (numberEquals(shareOptions!!.type, 0)) {
            if (shareOptions!!.title == null) {
                val errMsg = TTWeChatShareFailImpl(305)
                shareOptions?.fail?.invoke(errMsg)
                shareOptions?.complete?.invoke(errMsg)
                return
            }
            val textObj = WXTextObject()
            textObj.text = shareOptions!!.title!!
            mediaMessage.mediaObject = textObj
            mediaMessage.description = shareOptions!!.title!!
            request.transaction = buildTransaction("text")
        }
        // title and desc apply to every type, so a type-0 share with title "Hi" and desc "More" is
        // sent with description "More".
        if (shareOptions!!.title != null) {
            mediaMessage.title = shareOptions!!.title!!
        }
        if (shareOptions!!.desc != null) mediaMessage.description = shareOptions!!.desc!!
        // A missing imageUrl and an image that cannot be prepared both fail with the same code,
        // 303.
        if (numberEquals(shareOptions!!.type, 1)) {
            if (shareOptions!!.imageUrl == null) {
                val errMsg = TTWeChatShareFailImpl(303)
                shareOptions?.fail?.invoke(errMsg)
                shareOptions?.complete?.invoke(errMsg)
                return
            }
            
            // The URL is first resolved to an absolute path, then shrunk if needed, then turned
            // into a path or URI that WeChat can read.
            val sourceImagePath = UTSAndroid.convert2AbsFullPath(shareOptions!!.imageUrl!!)
            val shareImagePath = prepareShareImagePath(sourceImagePath)
            if (shareImagePath == null) {
                val errMsg = TTWeChatShareFailImpl(303)
                shareOptions?.fail?.invoke(errMsg)
                shareOptions?.complete?.invoke(errMsg)
                return
            }
            val imgObj = WXImageObject()
            imgObj.setImagePath(getWechatReadableImagePath(shareImagePath))
            mediaMessage.mediaObject = imgObj
            setMessageThumb(mediaMessage)
            request.transaction = buildTransaction("img")
        }
        // The same URL is used for both the normal and the low-bandwidth video.
        if (numberEquals(shareOptions!!.type, 2)) {
            if (shareOptions!!.videoUrl == null) {
                val errMsg = TTWeChatShareFailImpl(306)
                shareOptions?.fail?.invoke(errMsg)
                shareOptions?.complete?.invoke(errMsg)
                return
            }
            val videoObj = WXVideoObject()
            videoObj.videoUrl = shareOptions!!.videoUrl!!
            videoObj.videoLowBandUrl = shareOptions!!.videoUrl!!
            mediaMessage.mediaObject = videoObj
            setMessageThumb(mediaMessage)
            request.transaction = buildTransaction("video")
        }
        if (numberEquals(shareOptions!!.type, 3)) {
            // 网页分享
            if (shareOptions!!.href == null) {
                val errMsg = TTWeChatShareFailImpl(307)
                shareOptions?.fail?.invoke(errMsg)
                shareOptions?.complete?.invoke(errMsg)
                return
            }
            val weChatObject = WXWebpageObject()
            weChatObject.webpageUrl = shareOptions!!.href!!
            mediaMessage.mediaObject = weChatObject
            setMessageThumb(mediaMessage)
            request.transaction = buildTransaction("webpage")
        }
        if (numberEquals(shareOptions!!.type, 4)) {
            // 小程序分享
            if (shareOptions!!.miniProgram == null) {
                val errMsg = TTWeChatShareFailImpl(308)
                shareOptions?.fail?.invoke(errMsg)
                shareOptions?.complete?.invoke(errMsg)
                return
            }
            // The safe-call chain is needed because the compiler cannot carry the miniProgram null
            // check across the !! reads above.
            if (shareOptions?.miniProgram?.userName == "") {
                val errMsg = TTWeChatShareFailImpl(310)
                shareOptions?.fail?.invoke(errMsg)
                shareOptions?.complete?.invoke(errMsg)
                return
            }
            if (shareOptions?.miniProgram?.path == "") {
                val errMsg = TTWeChatShareFailImpl(311)
                shareOptions?.fail?.invoke(errMsg)
                shareOptions?.complete?.invoke(errMsg)
                return
            }
            val props = shareOptions!!.miniProgram!!
            val miniObj = WXMiniProgramObject()
            miniObj.webpageUrl = props.webpageUrl; // 对于不支持小程序分享功能的老版本，将默认打开该网页
            miniObj.userName = props.userName;
            miniObj.path = props.path;
            // Only 1 and 2 are copied; any other miniProgramType leaves the object's default type.
            if (props.miniProgramType != null) {
                if (numberEquals(props.miniProgramType, 1)) {
                    miniObj.miniprogramType = WXMiniProgramObject.MINIPROGRAM_TYPE_TEST
                }
                if (numberEquals(props.miniProgramType, 2)) {
                    miniObj.miniprogramType = WXMiniProgramObject.MINIPROGRAM_TYPE_PREVIEW
                }
            }
            mediaMessage.mediaObject = miniObj
            setMessageThumb(mediaMessage)
            request.transaction = buildTransaction("miniProgram")
        }
        // Music shares use the one musicUrl for both the page URL and the data URL.
        if (numberEquals(shareOptions!!.type, 5)) {
            // 音乐分享
            if (shareOptions!!.musicUrl == null) {
                val errMsg = TTWeChatShareFailImpl(309)
                shareOptions?.fail?.invoke(errMsg)
                shareOptions?.complete?.invoke(errMsg)
                return
            }
            val weChatMusicObject = WXMusicObject()
            weChatMusicObject.musicUrl = shareOptions!!.musicUrl!!
            weChatMusicObject.musicDataUrl = shareOptions!!.musicUrl!!
            mediaMessage.mediaObject = weChatMusicObject
            setMessageThumb(mediaMessage)
            request.transaction = buildTransaction("musicVideo")
        }
        request.message = mediaMessage
        
        // Scene mapping is 0 to chat session, 1 to timeline and 2 to favorites.
        if (numberEquals(shareOptions!!.scene, 0)) {
            request.scene = SendMessageToWX.Req.WXSceneSession
        }
        if (numberEquals(shareOptions!!.scene, 1)) {
            request.scene = SendMessageToWX.Req.WXSceneTimeline
        }
        if (numberEquals(shareOptions!!.scene, 2)) {
            request.scene = SendMessageToWX.Req.WXSceneFavorite
        }
        wxApi!!.sendReq(request)
    }

    /**
     * Unlike the other entry methods, this also fails with 102 when appid is null, because PayReq
     * needs the id saved by register.
     */
    override fun pay(options: TTWeChatPayOptions) {
        payOptions = options

        if (wxApi == null || appid == null) {
            val errMsg = TTWeChatPayFailImpl(102)
            payOptions?.fail?.invoke(errMsg)
            payOptions?.complete?.invoke(errMsg)
            return
        }

        val isInstall = isInstall()
        if (!isInstall) {
            val errMsg = TTWeChatPayFailImpl(101)
            payOptions?.fail?.invoke(errMsg)
            payOptions?.complete?.invoke(errMsg)
            return
        }

        val payReq = PayReq()
        payReq.appId = appid!!  // 应用ID，从 register 方法中获取
        payReq.partnerId = payOptions!!.partnerId  // 商户号
        payReq.prepayId = payOptions!!.prepayId  // 预下单交易会话 ID
        payReq.nonceStr = payOptions!!.nonceStr  // 随机字符串
        // The timestamp number is written in base 10, so 12345 becomes the string "12345".
        payReq.timeStamp = "${payOptions!!.timeStamp.toString(10)}"  // 时间戳
        payReq.packageValue = payOptions!!.`package`  // 扩展字段
        payReq.sign = payOptions!!.sign  // 签名

        // A false return from sendReq is reported as 601; a true return only means the request was
        // handed over.
        val success = wxApi!!.sendReq(payReq)
        if (!success) {
            val errMsg = TTWeChatPayFailImpl(601)
            payOptions?.fail?.invoke(errMsg)
            payOptions?.complete?.invoke(errMsg)
            return
        }
    }

    /**
     * Fails with 401 when userName is empty; the path is set only when it is non-empty.
     */
    override fun launchMiniProgram(options: TTWeChatLaunchMiniProgramOptions) {
        launchMiniProgramOptions = options

        if (wxApi == null) {
            val errMsg = TTWeChatLaunchMiniProgramFailImpl(102)
            launchMiniProgramOptions?.fail?.invoke(errMsg)
            launchMiniProgramOptions?.complete?.invoke(errMsg)
            return
        }

        val isInstall = isInstall()
        if (!isInstall) {
            val errMsg = TTWeChatLaunchMiniProgramFailImpl(101)
            launchMiniProgramOptions?.fail?.invoke(errMsg)
            launchMiniProgramOptions?.complete?.invoke(errMsg)
            return
        }

        // 验证必填参数
        if (options.userName.length <= 0) {
            val errMsg = TTWeChatLaunchMiniProgramFailImpl(401)
            launchMiniProgramOptions?.fail?.invoke(errMsg)
            launchMiniProgramOptions?.complete?.invoke(errMsg)
            return
        }

        val req = WXLaunchMiniProgram.Req()
        req.userName = options.userName  // 填小程序原始ID
        if (options.path != null && options.path!!.length > 0) {
            req.path = options.path!!  // 拉起小程序页面的可带参路径
        }
        // Types 0, 1 and 2 are copied; other values leave the request's default type.
        if (options.miniProgramType != null) {
            if (numberEquals(options.miniProgramType, 0)) {
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE  // 正式版
            }
            if (numberEquals(options.miniProgramType, 1)) {
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_TEST  // 测试版
            }
            if (numberEquals(options.miniProgramType, 2)) {
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW  // 体验版
            }
        }
        
        wxApi!!.sendReq(req)
    }

    /**
     * corpId and url are passed through without checks.
     */
    override fun openCustomerService(options: TTWeChatOpenCustomerServiceOptions) {
        openCustomerServiceOptions = options

        if (wxApi == null) {
            val errMsg = TTWeChatOpenCustomerServiceFailImpl(102)
            openCustomerServiceOptions?.fail?.invoke(errMsg)
            openCustomerServiceOptions?.complete?.invoke(errMsg)
            return
        }

        val isInstall = isInstall()
        if (!isInstall) {
            val errMsg = TTWeChatOpenCustomerServiceFailImpl(101)
            openCustomerServiceOptions?.fail?.invoke(errMsg)
            openCustomerServiceOptions?.complete?.invoke(errMsg)
            return
        }

        val req = WXOpenCustomerServiceChat.Req()
        req.corpId = options.corpId  // 企业 ID
        req.url = options.url  // 客服会话的 URL
        
        wxApi!!.sendReq(req)
    }

    /**
     * The annotation exists for encodeParam; failures in this method are reported as message
     * strings rather than numeric codes.
     */
    @Throws(UnsupportedEncodingException::class)
    override fun requestMerchantTransfer(options: TTWeChatRequestMerchantTransferOptions) {
        requestMerchantTransferOptions = options

        if (wxApi == null) {
            val errMsg = TTWeChatRequestMerchantTransferGeneralCallbackResult("SDK未初始化或初始化失败")
            requestMerchantTransferOptions?.fail?.invoke(errMsg)
            requestMerchantTransferOptions?.complete?.invoke(errMsg)
            return
        }

        val isInstall = isInstall()
        if (!isInstall) {
            val errMsg = TTWeChatRequestMerchantTransferGeneralCallbackResult("未安装微信")
            requestMerchantTransferOptions?.fail?.invoke(errMsg)
            requestMerchantTransferOptions?.complete?.invoke(errMsg)
            return
        }

        // 获取微信SDK API的支持版本号
        val supportedApiLevel = wxApi!!.getWXAppSupportAPI()
        
        // 检查版本是否支持转账功能（微信版本要求）
        if (supportedApiLevel < 0x25020500) {
            val errMsg = TTWeChatRequestMerchantTransferGeneralCallbackResult("当前微信版本过低，请升级微信以使用该功能")
            requestMerchantTransferOptions?.fail?.invoke(errMsg)
            requestMerchantTransferOptions?.complete?.invoke(errMsg)
            return
        }

        // 获取 query 参数，格式：key1=val1&key2=val2
        var query = "mchId=${encodeParam(options.mchId)}&"
        // Every value goes through URL encoding, so a value "a b" is written as "a+b".
        query += "package=${encodeParam(options.`package`)}&"
        if (options.appId != null) {
            query += "appId=${encodeParam(options.appId!!)}&"
        }
        if (options.openId != null) {
            query += "openId=${encodeParam(options.openId!!)}&"
        }
        if (options.subAppId != null) {
            query += "subAppId=${encodeParam(options.subAppId!!)}&"
        }
        if (options.subMchId != null) {
            query += "subMchId=${encodeParam(options.subMchId!!)}&"
        }
        // Each pair ends with "&", so the last character is dropped; with mchId 1, package p and
        // only openId o set, the result is "mchId=1&package=p&openId=o".
        query = query.substring(0, query.length - 1) // remove last &

        val req = WXOpenBusinessView.Req()
        req.businessType = "requestMerchantTransfer"
        req.query = query  // 商家转账页面所需的额外参数
        // Set before sending so the type is already in place when WeChat answers; it is undone
        // below if the send fails.
        currentOpenBusinessViewType = "requestMerchantTransfer"

        val sent = wxApi!!.sendReq(req)
        if (!sent) {
            currentOpenBusinessViewType = null
            val errMsg = TTWeChatRequestMerchantTransferGeneralCallbackResult("拉起微信页面失败")
            requestMerchantTransferOptions?.fail?.invoke(errMsg)
            requestMerchantTransferOptions?.complete?.invoke(errMsg)
            return
        }
    }

    /**
     * Follows the same guard order as requestMerchantTransfer: API present, WeChat installed, then
     * the API-level check.
     */
    override fun openPayScoreUse(options: TTWeChatOpenPayScoreUseOptions) {
        openPayScoreUseOptions = options

        // Local helper that sends one failure result to fail and then complete, both taken from
        // the options passed in.
        fun callResult(res: TTWeChatPayScoreGeneralCallbackResult) {
            options.fail?.invoke(res)
            options.complete?.invoke(res)
        }

        if (wxApi == null) {
            val errMsg = TTWeChatPayScoreGeneralCallbackResult("SDK未初始化或初始化失败")
            callResult(errMsg)
            return
        }

        val isInstall = isInstall()
        if (!isInstall) {
            val errMsg = TTWeChatPayScoreGeneralCallbackResult("未安装微信")
            callResult(errMsg)
            return
        }

        // 获取微信SDK API的支持版本号
        val supportedApiLevel = wxApi!!.getWXAppSupportAPI()

        // 检查版本是否支持免确认功能（微信版本要求）
        if (supportedApiLevel < 0x25020500) {
            val errMsg = TTWeChatPayScoreGeneralCallbackResult("当前微信版本过低，请升级微信以使用该功能")
            callResult(errMsg)
            return
        }

        // 获取 query 参数，格式：key1=val1&key2=val2
        var query = "package=${options.`package`}"

        // The query holds only the package pair; extInfo is attached just when miniProgramType was
        // given.
        val req = WXOpenBusinessView.Req()
        req.businessType = "wxpayScoreUse"
        req.query = query  // 免确认页面所需的额外参数
        val extInfoString = payScoreExtInfoJson(options.miniProgramType)
        if (extInfoString != null) {
            req.extInfo = extInfoString  // 商家发起页面所需的额外参数
        }
        currentOpenBusinessViewType = "wxpayScoreUse"

        val sent = wxApi!!.sendReq(req)
        if (!sent) {
            currentOpenBusinessViewType = null
            val errMsg = TTWeChatPayScoreGeneralCallbackResult("拉起微信页面失败")
            callResult(errMsg)
            return
        }
    }

    /**
     * Same guards as openPayScoreUse; the query is built from the detail fields instead of a
     * package value.
     */
    override fun openPayScoreDetail(options: TTWeChatOpenPayScoreDetailOptions) {
        openPayScoreDetailOptions = options

        fun callResult(res: TTWeChatPayScoreGeneralCallbackResult) {
            options.fail?.invoke(res)
            options.complete?.invoke(res)
        }

        if (wxApi == null) {
            val errMsg = TTWeChatPayScoreGeneralCallbackResult("SDK未初始化或初始化失败")
            callResult(errMsg)
            return
        }

        val isInstall = isInstall()
        if (!isInstall) {
            val errMsg = TTWeChatPayScoreGeneralCallbackResult("未安装微信")
            callResult(errMsg)
            return
        }

        // 获取微信SDK API的支持版本号
        val supportedApiLevel = wxApi!!.getWXAppSupportAPI()

        // 检查版本是否支持免确认功能（微信版本要求）
        if (supportedApiLevel < 0x25020500) {
            val errMsg = TTWeChatPayScoreGeneralCallbackResult("当前微信版本过低，请升级微信以使用该功能")
            callResult(errMsg)
            return
        }

        // 获取 query 参数，格式：key1=val1&key2=val2
        val p = UTSArray<String>()
        // The seven pairs are always present and in this fixed order; values are inserted as they
        // are, without URL encoding.
        p.push("mch_id=${options.mchId}")
        p.push("service_id=${options.serviceId}")
        p.push("out_order_no=${options.outOrderNo}")
        p.push("timestamp=${options.timestamp}")
        p.push("nonce_str=${options.nonceStr}")
        p.push("sign_type=${options.signType}")
        p.push("sign=${options.sign}")
        // Joined result looks like
        // "mch_id=1&service_id=2&out_order_no=3&timestamp=4&nonce_str=5&sign_type=6&sign=7".
        val query = p.join("&")

        val req = WXOpenBusinessView.Req()
        req.businessType = "wxpayScoreDetail"
        req.query = query  // 免确认页面所需的额外参数
        val extInfoString = payScoreExtInfoJson(options.miniProgramType)
        if (extInfoString != null) {
            req.extInfo = extInfoString  // 商家拉起页面所需的额外参数
        }
        currentOpenBusinessViewType = "wxpayScoreDetail"

        val sent = wxApi!!.sendReq(req)
        if (!sent) {
            currentOpenBusinessViewType = null
            val errMsg = TTWeChatPayScoreGeneralCallbackResult("拉起微信页面失败")
            callResult(errMsg)
            return
        }
    }

    /**
     * The listener is stored before the cache is checked, so later launches go straight to
     * handleLaunchFromWX's direct path.
     */
    override fun onLaunchFromWX(options: TTWeChatLaunchFromWXOptions) {
        launchFromWXOptions = options
        // 设置监听器后，处理缓存的数据
        if (cachedLaunchFromWXData != null) {
            // Data cached at time t is delivered if the listener arrives at t+200000, but at
            // t+400000 it is dropped; it is cleared in both cases.
            if (Date.now() - cachedLaunchFromWXTimestamp < 300000) {
                // 缓存未超过 5 分钟，触发回调
                val res = TTWeChatLaunchFromWXSuccess(cachedLaunchFromWXData)
                launchFromWXOptions?.success?.invoke(res)
                launchFromWXOptions?.complete?.invoke(res)
            }
            // 清除缓存
            cachedLaunchFromWXData = null
            cachedLaunchFromWXTimestamp = 0
        }
    }

    /**
     * Removing the listener also discards any pending payload, so data cached earlier is not
     * delivered to a later listener.
     */
    override fun offLaunchFromWX() {
        launchFromWXOptions = null
        // 清除缓存
        cachedLaunchFromWXData = null
        cachedLaunchFromWXTimestamp = 0
    }

    /**
     * 处理微信跳转数据
     * 如果监听器未设置，数据会被缓存，等监听器设置后自动处理
     */
    fun handleLaunchFromWX(extData: String?) {
        // Only one payload is kept, so a second launch before a listener is set overwrites the
        // first one's data and timestamp.
        if (launchFromWXOptions != null) {
            // 监听器已设置，立即触发回调
            val res = TTWeChatLaunchFromWXSuccess(extData)
            launchFromWXOptions?.success?.invoke(res)
            launchFromWXOptions?.complete?.invoke(res)
        } else {
            // 监听器未设置，缓存数据，等待监听器设置
            cachedLaunchFromWXData = extData
            cachedLaunchFromWXTimestamp = Date.now()
            console.log("微信跳转数据已缓存，等待监听器设置")
        }
    }

    /**
     * Tags the request with its kind and the current millisecond time, for example "img_12345".
     */
    private fun buildTransaction(type: String): String {
        return "${type}_${Date.now().toString(10)}"
    }

    /**
     * Encodes as application/x-www-form-urlencoded in UTF-8.
     */
    @Throws(UnsupportedEncodingException::class)
    private fun encodeParam(value: String): String {
        return URLEncoder.encode(value, StandardCharsets.UTF_8.toString())
    }

    /**
     * Returns null when no type was given, so extInfo stays unset; type 1 yields
     * {"miniProgramType":1}.
     */
    private fun payScoreExtInfoJson(miniProgramType: Number?): String? {
        if (miniProgramType == null) {
            return null
        }
        return """{"miniProgramType":${miniProgramType.toString(10)}}"""
    }

    /**
     * Uses thumbImageUrl when present, otherwise imageUrl, encoded within SHARE_THUMB_MAX_BYTES
     * and about 300 px per side; if there is no URL or the encoding fails, the message simply has
     * no thumbnail.
     */
    private fun setMessageThumb(message: WXMediaMessage) {
        val thumbImageUrl = shareOptions?.thumbImageUrl ?: shareOptions?.imageUrl
        val thumbData = thumbImageUrl?.let { imageUrl ->
            createImageData(UTSAndroid.convert2AbsFullPath(imageUrl), SHARE_THUMB_MAX_BYTES, 300)
        }
        if (thumbData != null) {
            message.thumbData = thumbData
        }
    }

    /**
     * Returns the original path when it is a local file within SHARE_IMAGE_PATH_MAX_BYTES;
     * otherwise it re-encodes the image as a JPEG in the cache directory and returns that path, or
     * null.
     */
    private fun prepareShareImagePath(imagePath: String): String? {
        val sourceFile = File(imagePath)
        if (sourceFile.exists() && sourceFile.length() <= SHARE_IMAGE_PATH_MAX_BYTES) {
            return imagePath
        }

        // Decoding is capped near 4096 px per side before the byte limit is enforced.
        val imageData = createImageData(imagePath, SHARE_IMAGE_PATH_MAX_BYTES, 4096)
        if (imageData == null) {
            return null
        }

        return try {
            val cacheDir = UTSAndroid.getAppContext()!!.getCacheDir()
            // A single fixed file name is used, so each share overwrites the previous cached
            // image.
            val targetFile = File(cacheDir, "tt_wechat_share.jpg")
            val outputStream = FileOutputStream(targetFile)
            outputStream.write(imageData)
            outputStream.flush()
            outputStream.close()
            targetFile.getAbsolutePath()
        } catch (e: Throwable) {
            console.log("分享图片缓存失败:", e)
            null
        }
    }

    private fun getWechatReadableImagePath(imagePath: String): String {
        if (imagePath.startsWith("content://")) {
            return imagePath
        }
        if (currentApi().getWXAppSupportAPI() < WX_MIN_VERSION_FOR_FILE_PROVIDER) {
            return imagePath
        }
        val imageFile = File(imagePath)
        // From that level on, the file is exposed through a FileProvider URI and read permission
        // is granted to the WeChat package before the URI string is returned.
        val fileUri = UTSAndroid.getFileProviderUri(imageFile)
        UTSAndroid.getAppContext()?.grantUriPermission("com.tencent.mm", fileUri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
        return fileUri.toString()
    }

    /**
     * Produces JPEG bytes no larger than maxBytes, or null. It owns the decoded bitmap and
     * recycles it on every exit.
     */
    private fun createImageData(imagePath: String, maxBytes: Int, maxDimension: Int): ByteArray? {
        val bitmap = decodeSampledBitmap(imagePath, maxDimension)
        if (bitmap == null) {
            return null
        }

        // Quality steps are 95, 85, 75, 65, 55, 45, 35. After that the image shrinks to 80 percent
        // and quality restarts at 85, so 1000x800 becomes 800x640.
        var quality = 95
        var currentBitmap: Bitmap = bitmap
        try {
            while (true) {
                val outputStream = ByteArrayOutputStream()
                currentBitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
                val data = outputStream.toByteArray()
                try {
                    outputStream.close()
                } catch (e: Throwable) {
                }

                // The first encoding that fits is returned, so a small image keeps quality 95.
                if (data.size <= maxBytes) {
                    currentBitmap.recycle()
                    return data
                }

                if (quality > 35) {
                    quality -= 10
                    continue
                }

                // Dimensions are truncated toward zero, and shrinking stops with null once a side
                // would drop below 32 px.
                val nextWidth = (currentBitmap.width * 0.8).toInt()
                val nextHeight = (currentBitmap.height * 0.8).toInt()
                if (nextWidth < 32 || nextHeight < 32) {
                    currentBitmap.recycle()
                    return null
                }

                val nextBitmap = Bitmap.createScaledBitmap(currentBitmap, nextWidth, nextHeight, true)
                // createScaledBitmap can return the same object when the size is unchanged, so the
                // source is recycled only when a new bitmap came back.
                if (nextBitmap !== currentBitmap) {
                    currentBitmap.recycle()
                }
                currentBitmap = nextBitmap
                quality = 85
            }
        } catch (e: Throwable) {
            // Any exception during compression or scaling releases the current bitmap, unless it
            // was already recycled, and yields null.
            console.log("图片压缩失败:", e)
            if (!currentBitmap.isRecycled) {
                currentBitmap.recycle()
            }
            return null
        }
    }

    /**
     * The first pass reads only the size. The sample size doubles until both sides fit, so
     * 5000x3000 with a limit of 300 stops at 32, giving about 156x93.
     */
    private fun decodeSampledBitmap(imagePath: String, maxDimension: Int): Bitmap? {
        val bounds = BitmapFactory.Options()
        bounds.inJustDecodeBounds = true
        decodeBitmap(imagePath, bounds)

        var sampleSize = 1
        // When the size could not be read, width and height are not positive, so sampleSize stays
        // 1 and the second decode is left to fail by itself.
        while (bounds.outWidth / sampleSize > maxDimension || bounds.outHeight / sampleSize > maxDimension) {
            sampleSize *= 2
        }

        // A fresh Options object is used because the first one still has inJustDecodeBounds set,
        // which would return no pixels.
        val options = BitmapFactory.Options()
        options.inSampleSize = sampleSize
        return decodeBitmap(imagePath, options)
    }

    /**
     * Chooses the source by prefix and logs any thrown error, returning null.
     */
    private fun decodeBitmap(imagePath: String, options: BitmapFactory.Options): Bitmap? {
        try {
            // Content URIs are opened through the uni activity's ContentResolver, which must exist
            // at that point.
            if (imagePath.startsWith("content://")) {
                return UTSAndroid.getUniActivity()!!.getContentResolver().openInputStream(Uri.parse(imagePath))?.use { stream ->
                    BitmapFactory.decodeStream(
                        stream,
                        null,
                        options
                    )
                }
            }
            // The "/android_asset/" prefix is stripped so the rest is opened as an asset name.
            if (imagePath.startsWith("/android_asset/")) {
                return UTSAndroid.getUniActivity()!!.getAssets().open(imagePath.replaceFirst("/android_asset/", "")).use { stream ->
                    BitmapFactory.decodeStream(
                        stream,
                        null,
                        options
                    )
                }
            }
            // Anything else is treated as a plain file system path.
            return BitmapFactory.decodeFile(imagePath, options)
        } catch (e: Throwable) {
            console.log("图片加载失败:", e)
            return null
        }
    }
}
