/*
 * Acts as the host app's single entry point to the video SDK: one lazily built instance stores
 * credentials, display settings and callback listeners in fields that other SDK code reads. Calls
 * such as mute, play/stop, home height and logout write into the shared ViewModelHolder, but only
 * once BCApplication reports its view models initialised, so initApplication must run first or
 * those calls are dropped. Credentials come from initVideoSDK: the five-argument form must run
 * before the four-argument form or logout, because only it sets application. Privacy switches are
 * fanned out to several ad privacy config singletons, and the jump and get methods launch SDK
 * screens or build fragments with their extras already filled.
 */
package com.ex.videosdk

import android.app.Activity
import android.app.Application
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.activity.ActivityLifecycleListener
import app.video.data.ActivityLauncher
import viewmodel.ViewModelHolder
import util.ContextHolder
import util.ErrorLogger
import env.EnvConfig
import privacy.BasicAdPrivacyConfig
import privacy.FullAdPrivacyConfig
import privacy.MacAddressAdPrivacyConfig
import privacy.PhoneStateAdPrivacyConfig
import com.ex.videosdk.base.BCApplication
import com.ex.videosdk.bean.VideoDetailBean
import com.ex.videosdk.bean.order.GoodsListBean
import com.ex.videosdk.bean.order.PaymentGoodsBean
import com.ex.videosdk.domain.dto.BCVideoSdkConfig
import com.ex.videosdk.domain.dto.BCVideoSdkData
import com.ex.videosdk.domain.qce.open.VideoDetailParams
import com.ex.videosdk.service.impl.RewardVideoAdvService
import com.ex.videosdk.service.listener.open.OnApplicationListener
import com.ex.videosdk.service.listener.open.OnCustomAdvListener
import com.ex.videosdk.service.listener.open.OnHomeLifecycleListener
import com.ex.videosdk.service.listener.open.OnRewardVideoAdvListener
import com.ex.videosdk.service.listener.open.OnVideoCallbackListener
import com.ex.videosdk.service.listener.open.OnVideoDetailListLifecycleListener
import com.ex.videosdk.ui.BCHomeFragment
import com.ex.videosdk.ui.BCHomeVideoActivity
import com.ex.videosdk.ui.BCRootFragment
import com.ex.videosdk.ui.PageParamCons
import com.ex.videosdk.ui.activity.TvDetailListActivity
import com.ex.videosdk.ui.activity.VideoDetailListNewActivity
import com.ex.videosdk.ui.activity.VideoSearchActivity
import com.ex.videosdk.ui.fragment.ChasingFragment
import com.ex.videosdk.ui.fragment.RecommendNewFragment
import com.ex.videosdk.ui.fragment.TvListFragment
import com.ex.videosdk.ui.home.BCNewHomeFragment
import com.ex.videosdk.ui.inAppPurchase.EmptyCallback
import com.zjch.common.util.toJson

/**
 * Private constructor, so every caller shares the one object from the companion; all state lives
 * in these mutable fields and has no reset method.
 */
class BCVideoSDK private constructor() {

    /**
     * Read only when initApplication passes it to BCApplication.initViewModels, so setFlags must
     * be called before initApplication to have any effect.
     */
    internal var mFlags = 0

    /**
     * Only written through setDebug.
     */
    internal var mDebug = 0

    companion object {
        /**
         * SYNCHRONIZED lazy mode builds the instance under a lock on first access, so concurrent
         * first callers still get the same object.
         */
        val instance: BCVideoSDK by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            BCVideoSDK()
        }
    }

    internal var appId = ""

    // 包名
    internal var packageName = ""

    // 用户id
    internal var userId = ""

    // 时间戳
    internal var timesTamp: Long = 0

    // 签名
    internal var sign = ""

    /**
     * Set only by the five-argument initVideoSDK; the four-argument initVideoSDK and logout throw
     * while it is still null.
     */
    internal var application: Application? = null

    internal var gVideoCallbackListener: OnVideoCallbackListener? = null

    internal var gOnHomeLifecycleListener: OnHomeLifecycleListener? = null

    internal var gOnVideoDetailListLifecycleListener: OnVideoDetailListLifecycleListener? = null

    internal var gOnApplicationListener: OnApplicationListener? = null

    internal var gCustomAdvListener: OnCustomAdvListener? = null

    /**
     * Read back through the advStrategy property.
     */
    internal var mAdvStrategy = 1

    // 播放器默认倍速
    internal var mDetailVideoDefaultRate = 1.25f

    // 自定义首页高度
    internal var mHomeHeight = -1

    // 状态栏高度
    internal var mStatusBarHeight = -1

    // 自定义封面占位图
    internal var mCustomCoverPlaceholder = -1

    // 自定义去看广告提示按钮文字
    internal var mCustomToWatchAdBtnTitle: String? = null

    // 自定义去支付提示按钮文字
    internal var mCustomToPaymentBtnTitle: String? = null

    /**
     * Holds the share image and text forwarded by setVideoShareImg and setVideoShareText.
     */
    internal var mVideoSdkConfig = BCVideoSdkConfig()
    /**
     * Holds the lazily created reward video service and doubles as the lock object in
     * startRewardVideo.
     */
    internal var mVideoSdkData = BCVideoSdkData()

    // 列表页偏移量
    internal var mOffsetYForVideoList = -1

    // 商品列表监听
    internal var mGoodsListener: BCStoreGoodsListener? = null

    /**
     * Set by setPaymentCallback.
     */
    internal var paymentListener: PaymentListener? = null

    /**
     * Target of paymentSuccessVerify and paymentCancel; while it is null both calls do nothing.
     */
    internal var paymentCallback: PaymentCallback? = null

    /**
     * Host-supplied hooks for the in-app purchase goods list, stored in mGoodsListener by
     * setGoodsListener.
     */
    interface BCStoreGoodsListener {
        /**
         * 显示自定义商品列表弹出UI
         * 参数为原始商品列表，需要自行处理商品排序（如需要处理请看 storeGoodsHandler）
         * 选择商品和关闭商品列表后，都要调用回调通知SDK
         */
        fun showCustomGoodsUI(
            activity: Activity,
            goodsList: List<GoodsListBean>,
            selectGoodsCallback: (selectedGoods: GoodsListBean) -> (Unit),
            dismissCallback: () -> (Unit)
        )

        /**
         * 商品排序处理；回调的原商品没有排好序，可以通过source 单独处理
         * 其他不需要单独处理，返回原来的商品列表
         */
        fun storeGoodsHandler(source: Int, goodsList: List<GoodsListBean>): List<GoodsListBean>

        /**
         * 是否需要自定义商品列表弹出UI
         */
        fun useCustomGoodsUI(): Boolean
    }

    /**
     * Host-side handler that receives an order number, goods details and the current activity so
     * the host can run the payment itself.
     */
    interface PaymentListener {
        fun doPayment(orderNo: String, goodsInfo: PaymentGoodsBean, activity: Activity)
    }

    /**
     * Result channel used by paymentSuccessVerify and paymentCancel to hand the payment outcome
     * back.
     */
    interface PaymentCallback {
        fun doPaymentSuccess(orderSn: String)
        fun doCancelPayment()
    }

    // 内购，商品列表监听
    fun setGoodsListener(listener: BCStoreGoodsListener) {
        mGoodsListener = listener
    }

    fun setPaymentCallback(listener: PaymentListener) {
        this.paymentListener = listener
    }

    /**
     * Safe-call forward: the order number reaches doPaymentSuccess only when paymentCallback is
     * non-null, otherwise nothing happens.
     */
    fun paymentSuccessVerify(orderSn: String) {
        this.paymentCallback?.doPaymentSuccess(orderSn)
    }

    fun paymentCancel() {
        this.paymentCallback?.doCancelPayment()
    }

    /**
     * The stored value stays -1 until the host sets it.
     */
    fun setOffsetYForVideoList(offsetY: Int) {
        this.mOffsetYForVideoList = offsetY
    }

    /**
     * Defaults to true, so the close button shows unless the host turns it off.
     */
    internal var mShowBannerAdCloseBtn = true


    /**
     * 是否显示横幅广告关闭按钮
     */
    fun setShowBannerAdCloseBtn(show: Boolean) {
        mShowBannerAdCloseBtn = show
    }


    /**
     * 设置状态栏高度
     */
    fun setStatusBarHeight(height: Int) {
        mStatusBarHeight = height
    }

    /**
     * 设置自定义封面占位图
     * @param resourceId 资源id
     */
    fun setPlayerCoverPlaceholder(resourceId: Int) {
        mCustomCoverPlaceholder = resourceId
    }

    /**
     * 设置默认广告源
     */
    fun setAdvStrategy(advStrategy: Int) {
        mAdvStrategy = advStrategy
    }

    /**
     * 设置自定义去看广告提示按钮文字
     */
    fun setCustomToWatchAdBtnTitle(title: String) {
        mCustomToWatchAdBtnTitle = title
    }

    /**
     * 设置自定义去支付提示按钮文字
     */
    fun setCustomToPaymentBtnTitle(title: String) {
        mCustomToPaymentBtnTitle = title
    }

    fun setCustomAdvListener(listener: OnCustomAdvListener) {
        gCustomAdvListener = listener
    }

    fun setOnApplicationListener(listener: OnApplicationListener) {
        gOnApplicationListener = listener
    }

    fun setOnHomeLifecycleListener(listener: OnHomeLifecycleListener) {
        gOnHomeLifecycleListener = listener
    }

    fun setOnVideoDetailListLifecycleListener(listener: OnVideoDetailListLifecycleListener) {
        gOnVideoDetailListLifecycleListener = listener
    }

    /**
     * 设置播放器详情默认播放器倍速
     */
    fun setDetailVideoDefaultRate(rate: Float) {
        mDetailVideoDefaultRate = rate
    }

    fun setVideoShareImg(img: Int) {
        // Stored in mVideoSdkConfig rather than in a field of this class.
        mVideoSdkConfig.setVideoShareImg(img)
    }

    fun setVideoShareText(text: String) {
        mVideoSdkConfig.setVideoShareText(text)
    }

    fun setVideoCallbackListener(videoCallbackListener: OnVideoCallbackListener?) {
        gVideoCallbackListener = videoCallbackListener
    }

    /**
     * Read-only view of the same field that setVideoCallbackListener writes.
     */
    val videoCallbackListener: OnVideoCallbackListener?
        get() = gVideoCallbackListener

    fun setLanguage(language: Int) {
        // Delegated to ContextHolder, so the language is held there and not in this object.
        ContextHolder.getInstance().setLanguage(language)
    }

    fun setFlags(flags: Int) {
        mFlags = flags
    }

    /**
     * 设置环境
     */
    fun setEnvType(envType: Int) {
        // Written straight into the global EnvConfig.envType.
        EnvConfig.envType = envType
    }

    
    fun setDebug(debug: Int) {
        mDebug = debug
    }

    // 以下开关同步到各广告SDK的隐私配置
    fun enablePersonalizedAds(enable: Boolean) {
        // Each personalised-ads switch reaches all four privacy configs (basic, full, MAC address,
        // phone state), so they stay in step.
        BasicAdPrivacyConfig.instance.setPersonalizedAds(enable)
        FullAdPrivacyConfig.instance.setPersonalizedAds(enable)
        MacAddressAdPrivacyConfig.instance.setPersonalizedAds(enable)
        PhoneStateAdPrivacyConfig.instance.setPersonalizedAds(enable)
    }

    fun enableReadInstalledPackages(enable: Boolean) {
        BasicAdPrivacyConfig.instance.setReadInstalledPackages(enable)
        FullAdPrivacyConfig.instance.setReadInstalledPackages(enable)
        MacAddressAdPrivacyConfig.instance.setReadInstalledPackages(enable)
        PhoneStateAdPrivacyConfig.instance.setReadInstalledPackages(enable)
    }

    fun enableReadLocation(enable: Boolean) {
        BasicAdPrivacyConfig.instance.setReadLocation(enable)
        FullAdPrivacyConfig.instance.setReadLocation(enable)
        MacAddressAdPrivacyConfig.instance.setReadLocation(enable)
        PhoneStateAdPrivacyConfig.instance.setReadLocation(enable)
    }

    fun enableReadPrivacyInfo(enable: Boolean) {
        BasicAdPrivacyConfig.instance.setReadPrivacyInfo(enable)
        FullAdPrivacyConfig.instance.setReadPrivacyInfo(enable)
        MacAddressAdPrivacyConfig.instance.setReadPrivacyInfo(enable)
        PhoneStateAdPrivacyConfig.instance.setReadPrivacyInfo(enable)
    }

    /**
     * Reaches the basic, full and phone state configs; the MAC address config is not touched here.
     */
    fun enableUseAndroidId(enable: Boolean) {
        BasicAdPrivacyConfig.instance.setUseAndroidId(enable)
        FullAdPrivacyConfig.instance.setUseAndroidId(enable)
        PhoneStateAdPrivacyConfig.instance.setUseAndroidId(enable)
    }

    /**
     * Only the MAC address config takes this switch.
     */
    fun enableUseMacAddress(enable: Boolean) {
        MacAddressAdPrivacyConfig.instance.setUseMacAddress(enable)
    }

    /**
     * Goes only to the full and MAC address configs.
     */
    fun enableUseNetworkState(enable: Boolean) {
        FullAdPrivacyConfig.instance.setUseNetworkState(enable)
        MacAddressAdPrivacyConfig.instance.setUseNetworkState(enable)
    }

    /**
     * Goes only to the full and MAC address configs.
     */
    fun enableUseOaid(enable: Boolean) {
        FullAdPrivacyConfig.instance.setUseOaid(enable)
        MacAddressAdPrivacyConfig.instance.setUseOaid(enable)
    }

    /**
     * Goes to the full, MAC address and phone state configs, not the basic one.
     */
    fun enableUsePhoneState(enable: Boolean) {
        FullAdPrivacyConfig.instance.setUsePhoneState(enable)
        MacAddressAdPrivacyConfig.instance.setUsePhoneState(enable)
        PhoneStateAdPrivacyConfig.instance.setUsePhoneState(enable)
    }

    /**
     * Goes only to the full and MAC address configs.
     */
    fun enableUseStoragePermission(enable: Boolean) {
        FullAdPrivacyConfig.instance.setUseStoragePermission(enable)
        MacAddressAdPrivacyConfig.instance.setUseStoragePermission(enable)
    }


    /**
     * 设置首页高度
     */
    fun setHomeHeight(height: Int) {
        mHomeHeight = height
        // Negative heights are stored but never pushed; for example, 300 reaches homeHeadHeight
        // once view models exist, while -1 only updates mHomeHeight. Before initialisation the
        // value is kept in the field only.
        if (height >= 0) {
            if (BCApplication.isAppViewModelInitialized()) {
                ViewModelHolder.getInstance().homeHeadHeight.value = mHomeHeight
            }
        }
    }

    /**
     * 通知当前显示的首页
     */
    fun setHomeCurrentFragment(homeCurrentFragment: PageParamCons.HomeFragmentType) {
        // Silently ignored until the app view models are initialised.
        if (BCApplication.isAppViewModelInitialized()) {
            ViewModelHolder.getInstance().homeCurrentFragment = homeCurrentFragment
        }
    }

    val advStrategy: Int
        get() = mAdvStrategy

    fun getLanguage(): Float {
        return mDetailVideoDefaultRate
    }

    fun getCustomAdvListener(): OnCustomAdvListener? {
        return gCustomAdvListener
    }

    fun getVersion(): String {
        // Fixed literal returned on every call.
        return "1.3.1"
    }

    fun getUserId(): String {
        return userId
    }

    /**
     * Lets the host supply the ViewModelProvider from which the SDK's app-wide view models are
     * created.
     */
    interface ApplicationListener {
        fun getAppViewModelProvider(): ViewModelProvider
    }

    internal var applicationListener: ApplicationListener? = null

    fun setApplicationListener(listener: ApplicationListener) {
        applicationListener = listener
    }

    /**
     * Must run before any call that checks isAppViewModelInitialized. It does not set the
     * application field used by initVideoSDK and logout.
     */
    fun initApplication(
        application: Application, viewModelStore: ViewModelStore, listener: ApplicationListener
    ) {
        this.applicationListener = listener
        // A fresh ActivityLifecycleListener is registered on every call, so calling this twice
        // registers two listeners.
        application.registerActivityLifecycleCallbacks(ActivityLifecycleListener())
        BCApplication.instance = application
        BCApplication.mAppViewModelStore = viewModelStore
        // Non-null assertion is safe here because the listener was just assigned; mFlags is read
        // now, so later setFlags calls do not reach initViewModels.
        BCApplication.initViewModels(applicationListener!!.getAppViewModelProvider(), mFlags)
    }

    /**
     * 初始化视频SDK
     */
    fun initVideoSDK(application: Application, appId: String, userId: String, timesTamp: Long, sign: String) {
        // Only this overload records the Application and derives packageName from it; the other
        // overload relies on this having run.
        this.application = application
        this.appId = appId
        this.packageName = application.packageName
        this.userId = userId
        this.timesTamp = timesTamp
        this.sign = sign
    }

    /**
     * 初始化视频SDK，需在application初始化成功后调用
     */
    @Throws(Exception::class)
    fun initVideoSDK(appId: String, userId: String, timesTamp: Long, sign: String) {
        // Guards the order of calls: without an earlier five-argument init, this overload throws
        // instead of storing credentials.
        if (application == null) {
            throw Exception(
                "请先初始application"
            )
        }
        this.appId = appId
        this.userId = userId
        this.timesTamp = timesTamp
        this.sign = sign
    }


    /**
     * 设置全局是否静音
     */
    fun setMuted(muted: Boolean) {
        // Before the view models exist the request is dropped, and isMuted will still report
        // false.
        if (BCApplication.isAppViewModelInitialized()) {
            ViewModelHolder.getInstance().videoIsMuted.value = muted
        }
    }

    /**
     * 获取全局静音状态
     */
    fun isMuted(): Boolean {
        if (BCApplication.isAppViewModelInitialized()) {
            // Comparing with true maps a null LiveData value to false.
            return ViewModelHolder.getInstance().videoIsMuted.value == true
        }
        return false
    }

    fun startVideo() {
        if (BCApplication.isAppViewModelInitialized()) {
            // 0 marks playback as running; stopVideo writes 1 into the same LiveData.
            ViewModelHolder.getInstance().videoIsStop.setValue(0)
        }
    }

    fun stopVideo() {
        if (BCApplication.isAppViewModelInitialized()) {
            ViewModelHolder.getInstance().videoIsStop.setValue(1)
        }
    }

    fun logout() {
        // Throws the same exception as the four-argument init when application was never set.
        if (application == null) {
            throw Exception(
                "请先初始application"
            )
        }
        if (BCApplication.isAppViewModelInitialized()) {
            // Replaces the shared token value only when the view models exist; otherwise logout
            // after the guard does nothing.
            ViewModelHolder.getInstance().token.setValue("")
        }
    }

    /**
     * Default tab here is 0, while getBCHomeFragment defaults to 2.
     */
    fun getBCRootFragment(defaultSelectTab: Int = 0, topOffset: Int? = null): BCRootFragment {
        return BCRootFragment.newInstance(defaultSelectTab, topOffset);
    }

    fun getBCHomeFragment(defaultSelectTab: Int = 2, topOffset: Int? = null): BCHomeFragment {
        return BCHomeFragment.newInstance(defaultSelectTab, topOffset);
    }

    fun getNewHomeFragment(topOffset: Int? = null): BCNewHomeFragment {
        return BCNewHomeFragment.newInstance(topOffset);
    }

    /**
     * @param showTopBar 是否显示顶部bar
     */

    fun getChasingFragment(topOffset: Int? = null, showTopBar: Boolean = false): ChasingFragment {
        // The fixed first argument 1 is passed the same way by the recommend and video menu
        // factories.
        return ChasingFragment.newInstance(1, topOffset, showTopBar);
    }

    /**
     * @param showTopBar 是否显示顶部bar
     */
    fun getRecommendFragment(topOffset: Int? = null, showTopBar: Boolean = false): RecommendNewFragment {
        return RecommendNewFragment.newInstance(1, topOffset, showTopBar);
    }

    fun getVideoMenuFragment(topOffset: Int? = null): TvListFragment {
        return TvListFragment.newInstance(1, topOffset);
    }

    fun jumpSearchActivity(activity: Activity) {
        // This overload sends no extras; the overload below adds topOffset.
        ActivityLauncher.start(activity, VideoSearchActivity::class)
    }

    fun jumpSearchActivity(activity: Activity, topOffset: Int) {
        ActivityLauncher.start(activity, VideoSearchActivity::class, "topOffset" to topOffset)
    }


    fun jumpHomeVideoActivity(activity: Activity) {
        ActivityLauncher.start(activity, BCHomeVideoActivity::class)
    }

    fun jumpHomeVideoActivity(fragment: Fragment) {
        ActivityLauncher.start(fragment, BCHomeVideoActivity::class)
    }

    /**
     *
     * @param defaultSelectTab
     * isNewStyle 默认true ：新版且是默认tab为 0   ,false 旧版且 是默认tab为 2
     */
    fun jumpHomeVideoActivity(activity: Activity, defaultSelectTab: Int? = null, isNewStyle: Boolean = true) {
        // Accepts only 0, 1, 2 or null; for example, 3 throws before anything is launched.
        defaultSelectTab?.apply {
            if (this < 0 || this > 2) {
                throw Exception("defaultSelectTab 只允许在0-2之间")
            }
        }

        // With no tab given, the new style opens tab 0 and the old style opens tab 2, for example
        // isNewStyle false gives defaultSelectTab 2; isNewHome always travels with it.
        ActivityLauncher.start(
            activity, BCHomeVideoActivity::class, "defaultSelectTab" to (defaultSelectTab ?: if (isNewStyle) 0
            else 2), "isNewHome" to isNewStyle
        )
    }

    @Throws(Exception::class)
    fun jumpHomeVideoActivity(activity: FragmentActivity, defaultSelectTab: Int? = null, isNewStyle: Boolean = true) {
        defaultSelectTab?.apply {
            if (this < 0 || this > 2) {
                throw Exception("defaultSelectTab 只允许在0-2之间")
            }
        }
        ActivityLauncher.start(
            activity, BCHomeVideoActivity::class, "defaultSelectTab" to (defaultSelectTab ?: if (isNewStyle) 0
            else 2), "isNewHome" to isNewStyle
        )
    }


    @Throws(Exception::class)
    fun jumpHomeVideoActivity(activity: FragmentActivity, defaultSelectTab: Int) {
        defaultSelectTab.apply {
            if (this < 0 || this > 2) {
                throw Exception("defaultSelectTab 只允许在0-2之间")
            }
        }
        ActivityLauncher.start(activity, BCHomeVideoActivity::class, "defaultSelectTab" to defaultSelectTab)
    }

    @Throws(Exception::class)
    fun jumpHomeVideoActivity(fragment: Fragment, defaultSelectTab: Int? = null, isNewStyle: Boolean = true) {
        defaultSelectTab?.apply {
            if (this < 0 || this > 2) {
                throw Exception("defaultSelectTab 只允许在0-2之间")
            }
        }
        ActivityLauncher.start(
            fragment, BCHomeVideoActivity::class, "defaultSelectTab" to (defaultSelectTab ?: if (isNewStyle) 0
            else 2), "isNewHome" to isNewStyle
        )
    }

    fun jumpTvDetailList(activity: Activity, menuId: Int) {
        // The menu id travels as the "menuId" extra; the three overloads differ only in the caller
        // type.
        ActivityLauncher.start(activity, TvDetailListActivity::class, "menuId" to menuId)
    }

    fun jumpTvDetailList(activity: FragmentActivity, menuId: Int) {
        ActivityLauncher.start(activity, TvDetailListActivity::class, "menuId" to menuId)
    }

    fun jumpTvDetailList(fragment: Fragment, menuId: Int) {
        ActivityLauncher.start(fragment, TvDetailListActivity::class, "menuId" to menuId)
    }

    /**
     * 通过传videoID跳转到视频列表
     */
    fun jumpVideoDetail(activity: Activity, videoId: Int) {
        // Wraps the bare id in a VideoDetailBean and sends it as JSON under "VideoId", the same
        // key jumpVideoDetailList fills with full VideoDetailParams.
        ActivityLauncher.start(
            activity, VideoDetailListNewActivity::class, "VideoId" to (VideoDetailBean(videoId = videoId).toJson())
        )
    }

    fun jumpVideoDetail(activity: FragmentActivity, videoId: Int) {
        ActivityLauncher.start(
            activity, VideoDetailListNewActivity::class, "VideoId" to (VideoDetailBean(videoId = videoId).toJson())
        )
    }

    /**
     * Only the Fragment overload adds isFromRecommend, defaulting to false.
     */
    fun jumpVideoDetail(fragment: Fragment, videoId: Int, isFromRecommend: Boolean = false) {
        ActivityLauncher.start(
            fragment,
            VideoDetailListNewActivity::class,
            "VideoId" to (VideoDetailBean(videoId = videoId).toJson()),
            "isFromRecommend" to isFromRecommend
        )
    }


    /**
     * 跳转到视频列表界面
     */
    fun jumpVideoDetailList(activity: Activity, videoInfo: VideoDetailParams) {
        // The whole VideoDetailParams object is serialised to JSON and sent under the "VideoId"
        // extra.
        ActivityLauncher.start(
            activity, VideoDetailListNewActivity::class, "VideoId" to videoInfo.toJson()
        )
    }

    fun jumpVideoDetailList(activity: FragmentActivity, videoInfo: VideoDetailParams) {
        ActivityLauncher.start(
            activity, VideoDetailListNewActivity::class, "VideoId" to videoInfo.toJson()
        )
    }


    fun jumpVideoDetailList(fragment: Fragment, videoInfo: VideoDetailParams, isFromRecommend: Boolean = false) {
        ActivityLauncher.start(
            fragment, VideoDetailListNewActivity::class, "VideoId" to videoInfo.toJson(),
            "isFromRecommend" to isFromRecommend
        )
    }


    /**
     * 启动激励视频广告
     * return 唤醒激励视频广告是否成功
     */
    fun startRewardVideo(
        activity: Activity, videoId: Int, extra: String, onRewardVideoAdvListener: OnRewardVideoAdvListener
    ): Boolean {

        // Refuses to start before the API view models exist: the problem is logged and false is
        // returned.
        if (!BCApplication.isApiViewModelInitialized()) {
            ErrorLogger.log("api未启用，或application未初始化")
            return false
        }

        // Holding the lock means concurrent calls create one RewardVideoAdvService and reuse it;
        // the listener is replaced on every call, so only the latest caller is notified.
        synchronized(mVideoSdkData) {
            if (mVideoSdkData.OpenRewardVideoAdvService == null) {
                mVideoSdkData.OpenRewardVideoAdvService = RewardVideoAdvService()
            }

            mVideoSdkData.OpenRewardVideoAdvService!!.setListener(onRewardVideoAdvListener)

            mVideoSdkData.OpenRewardVideoAdvService!!.start(activity, videoId, extra)
        }

        // True only means the service was started, not that an ad was shown or a reward earned;
        // results arrive through the listener.
        return true
    }

    fun showInAppPurchase(activity: Activity, resultCallback: ((isSuccess: Boolean) -> Unit)? = null) {
        // Delegates to EmptyCallback's shared instance; resultCallback may be null when the caller
        // does not need the outcome.
        EmptyCallback.instance.showPurchase(activity, resultCallback)
    }
}
