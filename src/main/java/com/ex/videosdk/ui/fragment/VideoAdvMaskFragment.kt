/*
 * Shows a mask over a locked episode that offers two ways to unlock it: watching a rewarded ad or
 * paying for goods. State lives in two bitmask ints: mOperationState tracks visibility, the
 * countdown, goods loading, payment and reward progress, and mActivityState records which unlock
 * routes the episode allows. show() calls the no-argument initView(), which picks startAdv or
 * startPayment. The ad path runs startAdv → doStartAdv → taskChangeEvent → doPlayRewardVideoAd →
 * listener callbacks → doAdClose → doAdComplete → doUnlockEvent → doUnlockView. The payment path
 * runs startPayment → goods list → createOrderAndPay → PaymentCallback → payOrderCheck.
 */
package com.ex.videosdk.ui.fragment

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.lifecycleScope
import advlistener.AdvEventListener
import callback.CallbackError
import advservice.RewardAdvServiceImpl
import util.ContextHolder
import util.ErrorLogger
import viewmodel.ViewModelHolder
import com.ex.videosdk.BCVideoSDK
import com.ex.videosdk.R
import com.ex.videosdk.base.fragment.BaseFragment
import com.ex.videosdk.bean.VideoDetailBean
import com.ex.videosdk.bean.motivation.CheckTaskBean
import com.ex.videosdk.bean.order.GoodsListBean
import com.ex.videosdk.databinding.EvsDialogPaymentAgreementBinding
import com.ex.videosdk.databinding.EvsFragmentVideoAdvMaskBinding
import com.ex.videosdk.domain.dto.RewardVideoAdvInitConfig
import com.ex.videosdk.domain.qce.open.VideoUnlockParams
import com.ex.videosdk.ext.util.getResourcesColor
import com.ex.videosdk.ext.util.jsonToBean
import com.ex.videosdk.ext.util.loadingDelay
import com.ex.videosdk.ext.util.toHtml
import com.ex.videosdk.ext.view.clickNoRepeat
import com.ex.videosdk.ext.view.invisible
import com.ex.videosdk.ext.view.visible
import com.ex.videosdk.service.Error
import com.ex.videosdk.service.impl.AdvStrategy
import com.ex.videosdk.service.impl.AlternateAdvStrategy
import com.ex.videosdk.service.impl.DefaultAdvStrategy
import com.ex.videosdk.service.impl.RewardAdvAdapterService
import com.ex.videosdk.service.listener.OnApiCallbackListener
import com.ex.videosdk.service.listener.OnCallbackListener
import com.ex.videosdk.ui.adapter.dialog.AdapterPayGoods
import com.ex.videosdk.ui.viewmodel.HomeVideoViewModel
import com.ex.videosdk.util.ToastUtil
import com.ex.videosdk.veiw.xpop.BottomPopupViewEx
import com.ex.videosdk.veiw.xpop.CenterPopupViewEx
import com.ex.videosdk.veiw.xpop.XPopup
import com.ex.videosdk.veiw.xpop.core.BasePopupView
import com.zjch.common.network.base.AppException
import java.util.Date
import java.util.regex.Pattern
import kotlinx.coroutines.launch

/**
 * viewBinding, mViewModel, loadingDialog, showLoading and dismissLoading are used here but not
 * declared in this class, so they come through BaseFragment.
 */
class VideoAdvMaskFragment : BaseFragment<EvsFragmentVideoAdvMaskBinding, HomeVideoViewModel>() {

    /**
     * Everything in this companion is shared by all instances of the fragment. The ad-visiting
     * flag, its timestamp and the adapter service therefore carry over from one mask to the next,
     * so an ad started in one mask can block clicks in another for up to 5 s.
     */
    companion object {
        /**
         * Set once by doUnlockView so the unlock listener calls happen at most once per instance.
         * This flag and the next three are public so callers can pass them to show(state).
         */
        const val OPERATION_STATE_CALLBACK_SUCCESS = 0x400
        /**
         * When passed to show(state), the no-argument initView() goes straight to startPayment,
         * provided the payment route is enabled or debug mode is 1.
         */
        const val OPERATION_STATE_CLICK_PAYMENT = 0x80
        /**
         * When passed to show(state) and the episode allows ad unlocking, the no-argument
         * initView() starts an ad even if payment is not the preferred route.
         */
        const val OPERATION_STATE_CLICK_PLAY_INCENTIVE_ADV = 0x100
        /**
         * This is also the initial value of mOperationState, so a mask shown before its first
         * onResume still counts as visible.
         */
        const val OPERATION_STATE_IS_VISIBLE = 0x200 // 由 onResume 和 onPause、onStop方法
        /**
         * Set by onReward and consumed by doAdClose. If it is missing when the ad closes, the
         * retry layout is shown instead of verifying the task.
         */
        private const val OPERATION_STATE_INCENTIVE_VIDEO_SEED = 0x1 // 激励广告是否存在有效收益
        /**
         * Cancellation is cooperative: autoJumpTask checks this bit on every tick and stops when
         * it is set.
         */
        private const val OPERATION_STATE_INTERVAL_OVERED = 0x2 // 定时器已结束
        /**
         * Set together with GOODS_LOADING when a fetch starts and cleared together with it on
         * failure. LOADED on its own means the list is ready and the dialog can be reopened
         * without fetching again.
         */
        private const val OPERATION_STATE_GOODS_LOADED = 0x4 // 商品列表已加载
        private const val OPERATION_STATE_GOODS_LOADING = 0x8 // 商品列表加载中
        /**
         * Blocks a duplicate createOrderAndPay. It is cleared on create failure, on payment cancel
         * or success, in hidePayment and when the custom goods UI closes.
         */
        private const val OPERATION_STATE_ORDER_PAYMENT = 0x10 // 创建订单请求中（支付中）
        /**
         * Makes show() and hide() idempotent.
         */
        private const val OPERATION_STATE_IS_SHOW = 0x20 // 显示/隐藏
        private const val OPERATION_STATE_INITIALIZED = 0x40 // 初始化标记

        /**
         * statusInit sets the activity flags below from the config's launch_type and the episode's
         * is_iaa and is_iap fields.
         */
        private const val ACTIVITY_STATE_NEED_PLAY_INCENTIVE_ADV = 0x1 // 需要激励广告解锁的活动
        private const val ACTIVITY_STATE_INCENTIVE_PRIORITY = 0x2 // 激励广告优先
        private const val ACTIVITY_STATE_NEED_PAYMENT = 0x4 // 需要付费解锁的活动

        /**
         * Only the REWARD_STATE_VISITING_ADV bit is used in this code. Because it is a companion
         * field, it acts as a process-wide guard for starting ads.
         */
        internal var rewardVideoStatus = 0
        private const val REWARD_STATE_VISITING_ADV = 0x4 // 获取激励广告中。一旦进入激励广告阶段，状态保持 5s 时长

        /**
         * Epoch milliseconds of the last startAdv call that raised the visiting flag.
         * checkIsVisitingAdv measures its 5 s window from this value.
         */
        private var rewardVideoPrevTime: Long = 0

        /**
         * Stores the detail on the field rather than in arguments. If the fragment is recreated
         * without it, onAttach and onCreate fall back to the parent VideoDetailFragment or a
         * "videoDetail" JSON argument.
         */
        @JvmStatic
        fun newInstance(videoDetail: VideoDetailBean): VideoAdvMaskFragment {
            val fragment = VideoAdvMaskFragment()
            fragment.mVideoDetail = videoDetail
            return fragment
        }

        /**
         * Created once by initRewardVideoAd and then reused by every later mask, together with the
         * strategy chosen when it was first created.
         */
        private var mRewardVideoAdvAdapterService: RewardAdvAdapterService? = null
    }

    /**
     * Ad instance produced by each successful loadAdv. It is destroyed before the next load and in
     * onDestroyView.
     */
    private var mRewardVideoAdvService: RewardAdvServiceImpl? = null
    internal var mVideoDetail: VideoDetailBean? = null
    private var mListener: VideoAdvListener? = null
    /**
     * Reset to 5 by autoJumpTimerAdd each time the countdown starts.
     */
    private var mAutoJumpTime = 5 // 自动跳转倒计时时间 s
    internal var mOperationState = OPERATION_STATE_IS_VISIBLE // 操作状态
    internal var mActivityState = 0 // 活动状态
    /**
     * Filled by onEcpmReady, then sent to motivationCheckTask and reported through onUnlock.
     */
    private var mEcpm = 0 // 广告价值
    /**
     * The task id returned by motivationCreateTask. The check and eCPM-update requests for the
     * current ad use it.
     */
    private var mTaskId = ""

    override fun isNavigation(): Boolean {
        return true
    }

    override fun lazyLoadData() {

    }

    /**
     * Flags are only ever OR-ed in, so calling this more than once adds nothing new. Example:
     * launch_type 1, is_iaa 1, is_iap 1 gives NEED_PLAY_INCENTIVE_ADV|NEED_PAYMENT = 0x5 with no
     * priority bit. launch_type 0 with is_iap 1 gives 0x7, whatever is_iaa is.
     */
    private fun statusInit(videoDetail: VideoDetailBean) {
        // A null config falls into the else branch, so ads get priority.
        ViewModelHolder.getInstance().config.value.let {
            if (it != null && it.launch_type == 1) {
                if(videoDetail.is_iaa == 1){
                    mActivityState = mActivityState or ACTIVITY_STATE_NEED_PLAY_INCENTIVE_ADV
                }
                // In this mode a missing payment route only toasts and logs. With is_iaa 0 as
                // well, no flag is set here at all.
                if(videoDetail.is_iap != 1){
                    ToastUtil.show(ContextHolder.getString(R.string.priority_payment_play_exception))
                    ErrorLogger.log("launch_type: ${ViewModelHolder.getInstance().config.value?.launch_type}, videoDetail: $videoDetail")
                }
            } else {
                if(videoDetail.is_iaa == 1){
                    mActivityState =
                        mActivityState or ACTIVITY_STATE_INCENTIVE_PRIORITY or ACTIVITY_STATE_NEED_PLAY_INCENTIVE_ADV
                }else{
                    // Both branches set the same bits; this one only adds the warning toast and
                    // log.
                    mActivityState =
                        mActivityState or ACTIVITY_STATE_INCENTIVE_PRIORITY or ACTIVITY_STATE_NEED_PLAY_INCENTIVE_ADV
                    ToastUtil.show(ContextHolder.getString(R.string.priority_motivational_play_exception))
                    ErrorLogger.log("launch_type: ${ViewModelHolder.getInstance().config.value?.launch_type}, videoDetail: $videoDetail")
                }
            }
            // The payment flag is applied whatever the launch type.
            if(videoDetail.is_iap == 1){
                mActivityState =
                        mActivityState or ACTIVITY_STATE_NEED_PAYMENT
            }
        }
    }

    //#region 生命周期
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Handles the case where newInstance was not used. The detail and flags come from the
        // parent VideoDetailFragment. onCreate then calls statusInit again, and because it only
        // ORs in flags the second call changes nothing.
        if (mVideoDetail == null) {
            val parent = parentFragment
            if (parent != null) {
                if (parent is VideoDetailFragment) {
                    mVideoDetail = parent.videoDetail
                    mVideoDetail?.let {
                        statusInit(it)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Last fallback: a JSON copy under the "videoDetail" argument, used when neither
        // newInstance nor the parent supplied a detail.
        if (mVideoDetail == null) {
            arguments?.getString("videoDetail")?.let {
                if (it.isNotEmpty()) {
                    mVideoDetail = jsonToBean(it, VideoDetailBean::class.java)
                }
            }
        }
        // Runs even when onAttach already initialised the flags; this is harmless because
        // statusInit only ORs in bits.
        mVideoDetail?.let {
            statusInit(it)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    /**
     * 视图被销毁，一般伴随 onPause 运行
     */
    override fun onDestroyView() {
        // Clearing visibility first makes pending countdown ticks and the pre-ad hook skip
        // starting an ad. Reading the lazy popups here builds them if they were never built.
        mOperationState = mOperationState and OPERATION_STATE_IS_VISIBLE.inv()
        autoJumpTimerCancel()
        dialogPayment.destroy()
        dialogRechargePaymentAgreement.destroy()
        dialogMemberPaymentAgreement.destroy()
        mRewardVideoAdvService?.destroy()
        super.onDestroyView()
    }

    override fun onPause() {
        mOperationState = mOperationState and OPERATION_STATE_IS_VISIBLE.inv()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        // Visibility is restored, and the listener is re-attached to any ad instance still held,
        // so its callbacks act on this fragment again.
        mOperationState = mOperationState or OPERATION_STATE_IS_VISIBLE
        setInstanceAdvListener()
        // Only moves userType from 0 to 1 here; the observer in createObserver handles all other
        // changes.
        if (mViewModel.userType == 0) {
            val userType = ViewModelHolder.getInstance().userType.value
            if (userType != null) {
                if (userType == 1) {
                    mViewModel.userType = 1
                }
            }
        }
    }

    override fun onStop() {
        mOperationState  = mOperationState and OPERATION_STATE_IS_VISIBLE.inv()
        super.onStop()
    }

    /**
     * Wires the click handlers and static texts. This is the base-class overload; show() calls the
     * private no-argument initView() further down.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Same parent fallback as onAttach, but without re-running statusInit.
        if (mVideoDetail == null) {
            val parent = parentFragment
            if (parent != null) {
                if (parent is VideoDetailFragment) {
                    mVideoDetail = parent.videoDetail
                }
            }
        }
        // 拦截遮罩层点击
        viewBinding.ivFragmentMask.clickNoRepeat {
        }
        viewBinding.btnToPayment.clickNoRepeat {
            autoJumpTimerCancel()
            startPayment()
        }
        // Only checks that the adapter service exists. The 5 s guard is applied inside startAdv,
        // which reports a too-fast click to AutoAdvCallback.onError.
        viewBinding.btnAuto.clickNoRepeat {
            autoJumpTimerCancel()
            if (mRewardVideoAdvAdapterService == null) {
                ToastUtil.show(ContextHolder.getString(R.string.motivational_videos_not_supported))
                return@clickNoRepeat
            }
            startAdv(AutoAdvCallback())
        }
        viewBinding.tvVideoContentTitle.text = mVideoDetail?.video_title
        // Concatenates prefix, unlock count and suffix. With motivation_unlock_num 3 the text is
        // prefix + "3" + suffix; with no config the count falls back to 1.
        var videoContentIntroduction = String.format(
            "%s%s%s",
            ContextHolder.getString(R.string.free_unlock_for_adv),
            ViewModelHolder.getInstance().config.value?.motivation_unlock_num ?: 1,
            ContextHolder.getString(R.string.episode)
        )
        viewBinding.tvVideoContentIntroduction.text = videoContentIntroduction
        // 优先付费策略
        if ((mActivityState and (ACTIVITY_STATE_INCENTIVE_PRIORITY or ACTIVITY_STATE_NEED_PAYMENT)) == ACTIVITY_STATE_NEED_PAYMENT) {
            videoContentIntroduction = ContextHolder.getString(R.string.pay_to_unlock)
            videoContentIntroduction = String.format(videoContentIntroduction)
            viewBinding.tvVideoContentIntroduction.text = videoContentIntroduction

            var btnAutoText = ContextHolder.getString(R.string.bc_fragment_video_adv_mask_auto_unlock_tip)
            btnAutoText = String.format(btnAutoText)
            viewBinding.btnAuto.text = btnAutoText
        }
        val mUnlockNum = ViewModelHolder.getInstance().config.value?.motivation_unlock_num ?: 1
        // 弹窗
        viewBinding.btnVideoAdvTipButton.text = ContextHolder.getString(R.string.free_unlock_for_adv1)
            .format(mUnlockNum.toString())
        viewBinding.tvVideoAdvTipCountDown.text = ContextHolder.getString(R.string.auto_free_unlock_for_adv)
            .format(mUnlockNum.toString())
        // Unlike btnAuto, this button applies the 5 s guard itself and toasts, so startAdv never
        // reaches its error callback from here.
        viewBinding.btnVideoAdvTipButton.clickNoRepeat {
            autoJumpTimerCancel()
            if (mRewardVideoAdvAdapterService == null) {
                ToastUtil.show(ContextHolder.getString(R.string.motivational_videos_not_supported))
                return@clickNoRepeat
            }
            if (checkIsVisitingAdv()) {
                ToastUtil.show(ContextHolder.getString(R.string.click_too_fast))
                return@clickNoRepeat
            }
            startAdv(UnlockAdvCallback())
            val tvVideoAdvTipCountDownText = ContextHolder.getString(R.string.free_unlock_for_adv1)
                .format(mUnlockNum.toString())
            viewBinding.tvVideoAdvTipCountDown.text = tvVideoAdvTipCountDownText
        }
        viewBinding.llVideoAdvTipIvClose.clickNoRepeat {
            autoJumpTimerCancel()
            viewBinding.layoutVideoAdvTip.invisible()
        }
        // Checks the per-instance ad object, which stays null until a load has succeeded. A retry
        // is refused while that ad is still being visited.
        viewBinding.btnVideoAdvOutFailContinueButton.clickNoRepeat {
            if (mRewardVideoAdvService == null) {
                ToastUtil.show(ContextHolder.getString(R.string.motivational_videos_not_supported))
                return@clickNoRepeat
            }
            if (mRewardVideoAdvService!!.isVisitingAdv()) {
                ToastUtil.show(ContextHolder.getString(R.string.playing_tip))
                return@clickNoRepeat
            }
            startAdv(OutFailContinueCallback())
            viewBinding.layoutVideoAdvOutFailTip.invisible()
        }
        viewBinding.btnVideoAdvOutFailOutButton.clickNoRepeat {
            viewBinding.layoutVideoAdvOutFailTip.invisible()
        }
        viewBinding.ivVideoAdvOutFailTipClose.clickNoRepeat {
            viewBinding.layoutVideoAdvOutFailTip.invisible()
        }
        // The adapter service is only created for episodes that allow ad unlocking. It is kept in
        // the companion, so a payment-only mask can still see one created by an earlier mask.
        if ((mActivityState and ACTIVITY_STATE_NEED_PLAY_INCENTIVE_ADV) == ACTIVITY_STATE_NEED_PLAY_INCENTIVE_ADV) {
            initRewardVideoAd()
        }
    }

    override fun createObserver() {
        // Mirrors the shared user type into this view model. showCustomGoodsUI and startPayment
        // read it to disable purchases for members.
        ViewModelHolder.getInstance().userType.observe(this) {
            if (it != mViewModel.userType) {
                mViewModel.userType = it
            }
        }
        // doUnlockEvent and doPaymentSuccess both call changeVideoStatus, which can fire this
        // observer for the same episode. doUnlockView's own guard keeps the unlock callbacks to a
        // single run. This observer expects mVideoDetail to be set by this point.
        ViewModelHolder.getInstance().videoStatusChangeEvent.observe(this) {
            if (ViewModelHolder.getInstance().checkEpisodeLocalIsUnLock(
                    mViewModel.userType,
                    mVideoDetail!!.video_id,
                    mVideoDetail!!.episode_no
                )
            ) {
                lifecycleScope.launch {
                    doUnlockView()
                }
            }
        }
    }
    //#endregion

    //#region 事件
    interface VideoAdvListener {
        /**
         * After an unlock, the host receives onUnlockView then onDismiss. onPaymentSuccess comes
         * from doPaymentSuccess.
         */
        fun onDismiss()
        fun onUnlockView()
        fun onPaymentSuccess()
    }

    /**
     * 设置监听器
     * */
    fun setListener(listener: VideoAdvListener) {
        // Holds a single listener; a new call replaces the previous one.
        mListener = listener
    }
    //#endregion

    //#region PopupView
    private val dialogPayment: BasePopupView by lazy {
         // Both listeners receive the fragment itself. isDestroyOnDismiss(false) keeps the popup
         // reusable across shows, which is why onDestroyView destroys it explicitly.
         var dialogPayment = BottomPopupViewEx(requireContext(), R.layout.evs_dialog_payment)
        dialogPayment.setListener(PaymentDialogListener(this))
        XPopup.Builder(requireContext())
            .isDestroyOnDismiss(false)
            .dismissOnTouchOutside(false)
            .hasShadowBg(true)
            .setPopupCallback(PaymentPopupCallback(this))
            .asCustom(dialogPayment)

    }

    /**
     * 支付协议
     * */
    internal val dialogRechargePaymentAgreement by lazy {
        // Title and content are read from the config once, when the popup is first built. The
        // "{{app_name}}" placeholder is replaced with a local string and the result is rendered as
        // HTML.
        var dialogRechargePaymentAgreementBinding = EvsDialogPaymentAgreementBinding.inflate(layoutInflater)
        var dialogRechargePaymentAgreement = CenterPopupViewEx(
            requireContext(),
            dialogRechargePaymentAgreementBinding.root
        )
        ViewModelHolder.getInstance().config.value.let {
            if(it?.payment_agreement_title != null){
                dialogRechargePaymentAgreementBinding.tvAgreementTitle.text = it.payment_agreement_title
            }else{
                dialogRechargePaymentAgreementBinding.tvAgreementTitle.text = ContextHolder.getString(R.string.payment_agreement_title)
            }
            it?.payment_agreement?.let {
                dialogRechargePaymentAgreementBinding.tvAgreementContent.text =
                    it.replace("{{app_name}}", ContextHolder.getString(R.string.local_theater)).toHtml()
            }
        }

        dialogRechargePaymentAgreementBinding.tvPaymentAgreementClose.clickNoRepeat {
            dialogRechargePaymentAgreement.dismiss()
        }
        XPopup.Builder(requireContext())
            .isDestroyOnDismiss(false)
            .dismissOnTouchOutside(true)
            .hasShadowBg(true)
            .asCustom(dialogRechargePaymentAgreement)
    }

    /**
     * 会员协议
     * */
    private val dialogMemberPaymentAgreement by lazy {
        // Built the same way as the recharge agreement popup, but from the member fields of the
        // config and without a shadow background.
        var dialogMemberPaymentAgreementBinding = EvsDialogPaymentAgreementBinding.inflate(layoutInflater)
        var dialogMemberPaymentAgreement = CenterPopupViewEx(
            requireContext(),
            dialogMemberPaymentAgreementBinding.root
        )
        ViewModelHolder.getInstance().config.value.let {
            if(it?.member_agreement_title != null){
                dialogMemberPaymentAgreementBinding.tvAgreementTitle.text = it.member_agreement_title
            }else{
                dialogMemberPaymentAgreementBinding.tvAgreementTitle.text = ContextHolder.getString(R.string.membership_agreement)
            }
            it?.member_agreement?.let {
                dialogMemberPaymentAgreementBinding.tvAgreementContent.text =
                    it.replace("{{app_name}}", ContextHolder.getString(R.string.local_theater)).toHtml()
            }
        }

        dialogMemberPaymentAgreementBinding.tvPaymentAgreementClose.clickNoRepeat {
            dialogMemberPaymentAgreement.dismiss()
        }
        XPopup.Builder(requireContext())
            .isDestroyOnDismiss(false)
            .dismissOnTouchOutside(true)
            .hasShadowBg(false)
            .asCustom(dialogMemberPaymentAgreement)
    }
    //#endregion

    /**
     * 自动跳转倒计时，每秒递减一次
     * @param autoJumpTime 剩余秒数
     */
    private fun autoJumpTask(autoJumpTime: Int) {
        // Each tick schedules the next through a one-second delay. autoJumpTimerAdd shows 5 and
        // schedules task(4). The ticks then show 4, 3, 2 and 1, and at about 5 s task(0) shows 0
        // and starts the ad.
        loadingDelay(1000) {
            // A cancelled chain still fires its pending delay; it just returns here before
            // touching any view.
            if ((mOperationState and OPERATION_STATE_INTERVAL_OVERED) == OPERATION_STATE_INTERVAL_OVERED) {
                return@loadingDelay
            }
            viewBinding.tvVideoAdvTipCountDown.text =
                createAutoSpannableString(autoJumpTime.toString())
            if (autoJumpTime <= 0) {
                autoJumpTimerCancel()
                // If the mask is no longer visible, the ad is skipped but the tip layout is still
                // hidden.
                if ((mOperationState and OPERATION_STATE_IS_VISIBLE) == OPERATION_STATE_IS_VISIBLE) {
                    startAdv(null)
                }
                viewBinding.layoutVideoAdvTip.invisible()
                return@loadingDelay
            } else {
                autoJumpTask(autoJumpTime - 1)
            }
        }
    }

    /**
     * 开启定时器
     */
    internal fun autoJumpTimerAdd() {
        // The stop bit must be cleared before scheduling, or the first tick would return at once.
        mOperationState = mOperationState and OPERATION_STATE_INTERVAL_OVERED.inv()
        mAutoJumpTime = 5
        viewBinding.tvVideoAdvTipCountDown.text =
            createAutoSpannableString(mAutoJumpTime.toString())
        viewBinding.layoutVideoAdvTip.visible()
        autoJumpTask(mAutoJumpTime - 1)
    }
    /**
     * 取消定时器
     */
    private fun autoJumpTimerCancel() {
        // Only raises the stop bit; the scheduled delay is not removed.
        mOperationState = mOperationState or OPERATION_STATE_INTERVAL_OVERED
    }

    private fun checkIsVisitingAdv(): Boolean {
        // Returns true while the flag is set and no more than 5000 ms have passed. Example:
        // started at 0 ms, a check at 3000 ms gives true. A check at 6000 ms clears the flag as a
        // side effect and gives false.
        if ((rewardVideoStatus and REWARD_STATE_VISITING_ADV) == REWARD_STATE_VISITING_ADV) {
            if ((Date().time - rewardVideoPrevTime) > (5L * 1000L)) {
                rewardVideoStatus = rewardVideoStatus and REWARD_STATE_VISITING_ADV.inv()
                return false
            }
            return true
        }
        return false
    }

    /**
     * 生成自动跳过定时器文字描述
     */
    private fun createAutoSpannableString(time: String): SpannableString {
        // Fills the template with the remaining seconds and the unlock count, then colors the
        // number found by the digit-plus-"s"-or-"秒" pattern.
        val mUnlockNum = ViewModelHolder.getInstance().config.value?.motivation_unlock_num ?: 1
        val text = String.format(
            ContextHolder.getString(R.string.count_down_free_unlock_for_adv),
            time,
            mUnlockNum.toString()
        )
        val span = SpannableString(text)
        Regex("\\d\\s?s").matches(span)
        val pattern = Pattern.compile("\\d\\s?[s秒]")
        val matcher = pattern.matcher(span)
        if (matcher.find()) {
            span.setSpan(
                ForegroundColorSpan(requireContext().getResourcesColor(R.color.color_FC694A)),
                matcher.start(),
                2,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        return span
    }

    /**
     * 创建订单并支付
     * @param videoId id
     * @param episodeNo 集数
     * @param goodsItem 商品对象
     */
    internal fun createOrderAndPay(videoId: Int, episodeNo: String, goodsItem: GoodsListBean) {
        // Raises the payment bit before the request. The trailing lambda is the failure path and
        // clears it again. On success CreateOrderCallback takes over, and the bit is later cleared
        // by the payment callback or by hidePayment.
        if ((mOperationState and OPERATION_STATE_ORDER_PAYMENT) == OPERATION_STATE_ORDER_PAYMENT) {
            ToastUtil.show(ContextHolder.getString(R.string.during_the_payment))
            return
        }
        mOperationState = mOperationState or OPERATION_STATE_ORDER_PAYMENT
        mViewModel.payOrderCreate(
            videoId,
            goodsItem.goods_id,
            episodeNo,
            goodsItem.pay_strategy_id,
            CreateOrderCallback(
                goodsItem,
                this
            )
        ) {
            mOperationState = mOperationState and OPERATION_STATE_ORDER_PAYMENT.inv()
            ErrorLogger.log(ContextHolder.getString(R.string.order_creation_failure))
            loadingDialog.dismiss()
        }
    }
    
    internal fun doAdClose() {
        loadingDialog.dismiss()
        // Without the reward bit the viewer closed the ad before earning the reward, so the retry
        // layout is shown.
        if ((mOperationState and OPERATION_STATE_INCENTIVE_VIDEO_SEED) != OPERATION_STATE_INCENTIVE_VIDEO_SEED) {
            // 未获得激励条件, 重试线路
            viewBinding.layoutVideoAdvOutFailTip.visible()
        } else {
            // 共用机制，摧毁状态。
            mOperationState = mOperationState and OPERATION_STATE_INCENTIVE_VIDEO_SEED.inv()
            ToastUtil.show(ContextHolder.getString(R.string.adv_verification_tip) + "...")
            mViewModel.motivationCheckTask(mTaskId, mEcpm, 10, {
                // Runs only when the check passes while the mask is not visible. doAdComplete
                // below runs in every case.
                if (it.state == 1 && (mOperationState and OPERATION_STATE_IS_VISIBLE) != OPERATION_STATE_IS_VISIBLE) {
                    setUnlockVideoMap(it.unlock_episode_list)
                    // doAdComplete records the same episodes again, so the counter is counted once.
                    mViewModel.unLockNum++
                }
                // lifecycleScope runs the UI work on the main thread and drops it once the
                // fragment's lifecycle is destroyed.
                lifecycleScope.launch {
                    doAdComplete(it)
                }
            }, {
                ErrorLogger.log("VideoAdvMaskFragment onReward motivationCheckTask request fail error")
                lifecycleScope.launch {
                    viewBinding.layoutVideoAdvOutFailTip.visible()
                }
            })
        }
        // The countdown tip is hidden on every branch.
        viewBinding.layoutVideoAdvTip.invisible()
    }

    internal fun doAdComplete(checkTask: CheckTaskBean) {
        val unlockEpisodeList = checkTask.unlock_episode_list
        // State 1 unlocks the episodes the server returned together with the current eCPM; any
        // other state shows the retry layout.
        if (checkTask.state == 1) {
            doUnlockEvent(unlockEpisodeList, mEcpm)
        } else {
            ToastUtil.show(ContextHolder.getString(R.string.adv_verification_fail))
            viewBinding.layoutVideoAdvOutFailTip.visible()
        }
    }

    internal fun doPaymentSuccess(){
        // hide() also calls hidePayment, which dismisses the dialog and detaches the SDK payment
        // callback.
        ToastUtil.show(ContextHolder.getString(R.string.payment_success))
        mListener?.onPaymentSuccess()
        ViewModelHolder.getInstance().changeVideoStatus()
        hide()
    }

    private fun doPlayRewardVideoAd(taskId: String, sign: String?) {
        // Every exit that does not end in a shown ad clears the visiting bit, so the 5 s guard
        // does not keep blocking clicks.
        if(mRewardVideoAdvAdapterService == null){
            rewardVideoStatus = rewardVideoStatus and REWARD_STATE_VISITING_ADV.inv()
            ToastUtil.show(ContextHolder.getString(R.string.motivational_videos_not_supported))
            return
        }
        try {
            // Any earlier ad object is destroyed before a new one is loaded, so at most one is
            // held.
            mRewardVideoAdvService?.let {
                it.destroy()
                mRewardVideoAdvService = null
            }
            mRewardVideoAdvAdapterService!!.setInitConfig(
                RewardVideoAdvInitConfig(
                    ViewModelHolder.getInstance().config.value,
                    requireActivity(),
                    sign
                )
            )
            mRewardVideoAdvAdapterService!!.loadAdv(
                BCVideoSDK.instance.userId,
                taskId,
                object : OnCallbackListener<RewardAdvServiceImpl?> {
                    override fun onSuccess(data: RewardAdvServiceImpl?) {
                        mRewardVideoAdvService = data
                        setInstanceAdvListener()
                        // A loaded but not ready ad is kept, but the guard is released and the
                        // user is told. Toasts from the loader callbacks are posted through
                        // runOnUiThread.
                        if (!mRewardVideoAdvService!!.isReady()) {
                            rewardVideoStatus = rewardVideoStatus and REWARD_STATE_VISITING_ADV.inv()
                            requireActivity().runOnUiThread {
                                ToastUtil.show(ContextHolder.getString(R.string.motivational_videos_uninitialized))
                            }
                        }
                    }

                    override fun onError(error: CallbackError?) {
                        rewardVideoStatus = rewardVideoStatus and REWARD_STATE_VISITING_ADV.inv()
                        requireActivity().runOnUiThread {
                            ToastUtil.show(
                                java.lang.String.format(
                                    "%s, %s",
                                    ContextHolder.getString(R.string.motivational_videos_initialization_failed),
                                    error?.message
                                )
                            )
                        }
                    }
                }
            )
        }catch (e: CallbackError){
            rewardVideoStatus = rewardVideoStatus and REWARD_STATE_VISITING_ADV.inv()
            ErrorLogger.log("getNextAdv fail, message: ${e.message}")
            ToastUtil.show(
                java.lang.String.format(
                    "%s, %s",
                    ContextHolder.getString(R.string.motivational_videos_initialization_exception),
                    e.message
                )
            )
        }

    }

    private fun doStartAdv(sign: String?) {
        // mVideoDetail must be set here. If the server reports is_unlock 1, the episode is
        // unlocked with eCPM 0 and no ad. Otherwise task_id is required and goes on to the ad
        // load.
        mViewModel.motivationCreateTask(
            mVideoDetail!!.video_id,
            mVideoDetail!!.episode_no,
            0,
            {
                var isUnlock = it.is_unlock
                if (isUnlock != null && isUnlock == 1) {
                    // 如果为true，直接执行逻辑
                    rewardVideoStatus = rewardVideoStatus and REWARD_STATE_VISITING_ADV.inv()
                    doUnlockEvent(null, 0)
                } else {
                    mTaskId = it.task_id!!
                    taskChangeEvent(mTaskId, sign)
                }
            },
            CreateTaskFailureCallback()
        )
    }

    /**
     * Example: with a null list and episode_no "3", onUnlock receives ["3"]. doUnlockView runs
     * before the map is updated; the changeVideoStatus that follows may fire the observer, but the
     * CALLBACK_SUCCESS guard stops a second hide.
     */
    private fun doUnlockEvent(unlockEpisodeList: List<String>?, ecpm: Int) {
        val list = mutableListOf<String>()
        if (unlockEpisodeList != null && unlockEpisodeList.isNotEmpty()) {
            list.addAll(unlockEpisodeList)
        } else {
            list.add(mVideoDetail?.episode_no!!)
        }
        BCVideoSDK.instance.videoCallbackListener?.onUnlock(
            VideoUnlockParams(
                mVideoDetail?.video_id,
                mVideoDetail?.video_title,
                list,
                1,
                ecpm
            )
        )
        doUnlockView()
        setUnlockVideoMap(unlockEpisodeList)
        mVideoDetail?.let {
            ViewModelHolder.getInstance().changeVideoStatus()
        }
        ToastUtil.show(ContextHolder.getString(R.string.unlocking_succeeded))
    }

    internal fun doUnlockView() {
        // Guarded so that the direct call and the status-change observer produce a single unlock.
        if ((mOperationState and OPERATION_STATE_CALLBACK_SUCCESS) == OPERATION_STATE_CALLBACK_SUCCESS) {
            return
        }
        mOperationState = mOperationState or OPERATION_STATE_CALLBACK_SUCCESS
        hide()
        mListener?.onUnlockView()
        mListener?.onDismiss()
    }

    internal fun hidePayment() {
        // Nulls the SDK-wide paymentCallback, so later payment results are no longer delivered to
        // this fragment.
        mOperationState = mOperationState and OPERATION_STATE_ORDER_PAYMENT.inv()
        BCVideoSDK.instance.paymentCallback = null
        dialogPayment.dismiss()
    }

    private fun initRewardVideoAd() {
        // Runs once per process because the service is kept in the companion. advStrategy 2
        // selects AlternateAdvStrategy; any other value keeps DefaultAdvStrategy.
        if (mRewardVideoAdvAdapterService == null) {
            try {
                mRewardVideoAdvAdapterService = RewardAdvAdapterService()
                var defaultAdvStrategy: AdvStrategy = DefaultAdvStrategy()
                if(BCVideoSDK.instance.advStrategy == 2){
                    defaultAdvStrategy = AlternateAdvStrategy()
                }
                mRewardVideoAdvAdapterService!!.setStrategy(defaultAdvStrategy)
            } catch (e: CallbackError) {
                ErrorLogger.log("initRewardVideoAd Fail: ${e.message}")
                ToastUtil.show(ContextHolder.getString(R.string.motivational_videos_initialization_failed))
            }
        }
    }

    private fun setInstanceAdvListener() {
        // Does nothing until an ad has loaded. It is called after each successful load and again
        // in onResume.
        mRewardVideoAdvService?.let { instance ->
            instance.setAdvListener(object : AdvEventListener {
                // Here the eCPM-ready event acts as the end-of-ad signal: it releases the guard,
                // stores the value and runs doAdClose on the main thread.
                override fun onEcpmReady(value: Int) {
                    rewardVideoStatus = rewardVideoStatus and REWARD_STATE_VISITING_ADV.inv()
                    mEcpm = value
                    lifecycleScope.launch {
                        doAdClose()
                    }
                }
                override fun onADShow() {
                    rewardVideoStatus = rewardVideoStatus and REWARD_STATE_VISITING_ADV
                }

                // Reports each eCPM change for the current task together with the ad platform of
                // this instance.
                override fun onEcpmUpdate(value: Int) {
                    mViewModel.updateMotivationEcpm(
                        mTaskId,
                        value,
                        instance.getMediumAdPlatform(),
                        5,
                        EcpmUpdateSuccessCallback(),
                        EcpmUpdateFailureCallback()
                    )
                }

                // Marks the reward as earned so that doAdClose verifies the task, and forwards the
                // result to the SDK listener.
                override fun onReward(map: MutableMap<Any?, Any?>, errorCode: Int) {
                    mOperationState = mOperationState or OPERATION_STATE_INCENTIVE_VIDEO_SEED
                    BCVideoSDK.instance.videoCallbackListener?.onReward(errorCode, map)
                }

                // Releases the guard and dismisses the loading dialog, so the user can retry
                // straight away.
                override fun onError(error: Error) {
                    rewardVideoStatus = rewardVideoStatus and REWARD_STATE_VISITING_ADV.inv()
                    ToastUtil.show(error.errorMsg)
                    loadingDialog.dismiss()
                }
            })
        }
    }

    /**
     * Decrements unLockNum on every call. It then gets or creates the episode map for this video
     * in the shared holder and marks each episode with 1. Example: video 7 with ["4","5"] gives
     * map[7] = {"4":1,"5":1}. A null or empty list marks only the current episode.
     */
    private fun setUnlockVideoMap(unlockEpisodeList: List<String>?) {
        mVideoDetail?.let {
            mViewModel.unLockNum--
            val videoMap =
                ViewModelHolder.getInstance().unlockedVideoMap
            val episodeMap: MutableMap<String, Int>
            if (videoMap.containsKey(it.video_id)) {
                episodeMap = videoMap[it.video_id]!!
            } else {
                episodeMap = mutableMapOf()
                videoMap[it.video_id] = episodeMap
            }
            if (unlockEpisodeList != null && unlockEpisodeList.isNotEmpty()) {
                for (item in unlockEpisodeList) {
                    episodeMap[item] = 1
                }
            } else {
                episodeMap[it.episode_no] = 1
            }
        }
    }
    /**
     * Holds the processed goods list. Its items are also handed to the custom goods UI.
     */
    internal val adapterPayGoods: AdapterPayGoods by lazy {
        AdapterPayGoods()
    }
    // 是否展示自定义商品Ui
    private fun showCustomGoodsUI(): Boolean {
        // Returns true only when a goods listener exists and asks for custom UI. Item clicks are
        // checked in order: nothing left to unlock, already a member, disabled item, no payment
        // listener; only then is an order created. The close callback clears the payment bit.
        if (BCVideoSDK.instance.mGoodsListener != null) {
            if (BCVideoSDK.instance.mGoodsListener!!.useCustomGoodsUI()) {
                BCVideoSDK.instance.mGoodsListener!!.showCustomGoodsUI(
                    requireActivity(),
                    adapterPayGoods.items,
                    { goodsItem ->
                        // 单项点击事件
                        if(mViewModel.unLockNum <= 0){
                            ToastUtil.show(ContextHolder.getString(R.string.already_unlocked))
                        } else if(mViewModel.userType == 1){
                            ToastUtil.show(ContextHolder.getString(R.string.already_is_member))
                        } else if (goodsItem.disabled == 1) {
                            ToastUtil.show(ContextHolder.getString(R.string.product_not_purchase))
                        } else if (BCVideoSDK.instance.paymentListener == null) {
                            ToastUtil.show(ContextHolder.getString(R.string.payment_api_not_implemented))
                        } else {
                            mVideoDetail?.let { detail ->
                                val videoId = detail.video_id
                                mVideoDetail?.episode_no?.let { episodeNo ->
                                    createOrderAndPay(
                                        videoId,
                                        episodeNo,
                                        goodsItem
                                    )
                                }
                            }
                        }
                    }
                ) {
                    // 弹窗关闭事件
                    mOperationState =
                        mOperationState and OPERATION_STATE_ORDER_PAYMENT.inv()
                }
                return true
            }
        }
        return false
    }

    private fun showPayment() {
        // Each call installs a new SDK-wide callback that replaces any previous one. hidePayment
        // removes it.
        dialogPayment.show()
        BCVideoSDK.instance.paymentCallback = object : BCVideoSDK.PaymentCallback {
            override fun doCancelPayment() {
                mOperationState = mOperationState and OPERATION_STATE_ORDER_PAYMENT.inv()
                requireActivity().runOnUiThread {
                    ToastUtil.show(ContextHolder.getString(R.string.order_cancelled))
                }
            }

            override fun doPaymentSuccess(orderSn: String) {
                // The verification toast is shown only while visible, but the server check runs
                // either way.
                if ((mOperationState and OPERATION_STATE_IS_VISIBLE) == OPERATION_STATE_IS_VISIBLE) {
                    ToastUtil.show(ContextHolder.getString(R.string.payment_verification_tip) + "...")
                }
                mViewModel.payOrderCheck(
                    orderSn,
                    onSuccess = PaymentCheckCallback(this@VideoAdvMaskFragment),
                    onError = UnpaidToastAction(this@VideoAdvMaskFragment)
                )
                // The payment bit is cleared as soon as the check request is sent, without waiting
                // for its result.
                mOperationState =
                    mOperationState and OPERATION_STATE_ORDER_PAYMENT.inv()
            }
        }
    }

    private fun startAdv(onCallback: OnCallbackListener<Boolean>?) {
        // Raises the guard and records the time before any asynchronous work, so repeated taps
        // within 5 s are rejected.
        if (!checkIsVisitingAdv()) {
            rewardVideoStatus = rewardVideoStatus or REWARD_STATE_VISITING_ADV
            rewardVideoPrevTime = Date().time
            val episodeItem = mVideoDetail?.episode_no
            if (TextUtils.isEmpty(episodeItem)) {
                ToastUtil.show(ContextHolder.getString(R.string.video_detail_empty))
                return
            }
            if (BCVideoSDK.instance.videoCallbackListener != null) {
                // If the host hook returns true, it will supply a sign later through onSuccess.
                // The ad then starts only if the mask is still visible; otherwise the guard is
                // released. If it returns false, the ad starts at once with a null sign.
                if (BCVideoSDK.instance.videoCallbackListener!!.onStartRewardVideoBefore(object :
                        OnApiCallbackListener<String> {
                        override fun onSuccess(data: String) {
                            if ((mOperationState and OPERATION_STATE_IS_VISIBLE) == OPERATION_STATE_IS_VISIBLE) {
                                doStartAdv(data)
                            } else {
                                rewardVideoStatus = rewardVideoStatus and REWARD_STATE_VISITING_ADV.inv()
                            }
                        }

                        override fun onError(e: AppException) {
                            rewardVideoStatus = rewardVideoStatus and REWARD_STATE_VISITING_ADV.inv()
                            if ((mOperationState and OPERATION_STATE_IS_VISIBLE) == OPERATION_STATE_IS_VISIBLE) {
                                requireActivity().let {
                                    ToastUtil.show(e?.message)
                                }
                            }
                        }
                    })
                ) {
                    return
                }
            }
            doStartAdv(null)
        } else {
            // Only reached while the guard is active. It reports error code 1 with the too-fast
            // message; callers that pass null get no report.
            onCallback?.onError(
                CallbackError(
                    1,
                    ContextHolder.getString(R.string.click_too_fast)
                )
            )
        }
        return
    }

    private fun startPayment() {
        // Three cases: not loaded starts a fetch, loaded and idle reopens the UI, and still
        // loading does nothing.
        if ((mOperationState and OPERATION_STATE_GOODS_LOADED) != OPERATION_STATE_GOODS_LOADED) {
            // Kotlin's + binds tighter than infix or, so this ORs in 0x4 + 0x8 = 0xC and sets both
            // bits.
            mOperationState =
                mOperationState or OPERATION_STATE_GOODS_LOADED + OPERATION_STATE_GOODS_LOADING
            val message = ContextHolder.getString(R.string.goods_data_loading)
            showLoading(message)
            mVideoDetail?.let {
                mViewModel.getGoodsList(
                    it.video_id,
                    it.episode_no!!,
                    { it1 ->
                        for (i in it1) {
                            // Every item is disabled for members or when nothing is left to
                            // unlock. Otherwise only type-2 goods that need more episodes than
                            // remain are disabled. Example: with unLockNum 3, a type-2 item with
                            // unlock_episode_num 5 is disabled and one with 3 stays enabled.
                            if(mViewModel.userType == 1 || mViewModel.unLockNum <= 0){
                                i.disabled = 1
                            }else{
                                if(i.goods_type == 2 && i.unlock_episode_num > mViewModel.unLockNum){
                                    i.disabled = 1
                                }
                            }
                        }
                        var newGoodsRes  = it1
                        // The goods listener may replace the list before it is shown.
                        if (BCVideoSDK.instance.mGoodsListener != null) {
                            newGoodsRes = BCVideoSDK.instance.mGoodsListener!!.storeGoodsHandler(
                                0,
                                it1
                            )
                        }
                        requireActivity().runOnUiThread {
                            dismissLoading()
                            adapterPayGoods.submitList(newGoodsRes)
                            mOperationState =
                                mOperationState and OPERATION_STATE_GOODS_LOADING.inv()
                            if (!showCustomGoodsUI()) { // 必须先将其他的状态都恢复后再执行
                                if (!dialogPayment.isShow) {
                                    showPayment()
                                }
                            }
                        }
                    }
                ) {
                    // On failure both bits are cleared, so the next tap fetches again.
                    mOperationState =
                        mOperationState and (OPERATION_STATE_GOODS_LOADING + OPERATION_STATE_GOODS_LOADED).inv()
                    dismissLoading()
                    ToastUtil.show(ContextHolder.getString(R.string.goods_data_load_failed))
                }
            }
        } else if ((mOperationState and (OPERATION_STATE_GOODS_LOADED+OPERATION_STATE_GOODS_LOADING)) == OPERATION_STATE_GOODS_LOADED) {
            // The custom UI takes precedence; the built-in dialog is shown only if it is not
            // already open.
            if (!showCustomGoodsUI() && !dialogPayment.isShow) {
                showPayment()
            }
        }
    }

    private fun taskChangeEvent(taskId: String?, sign: String?) {
        // A null task id only releases the guard.
        if (taskId != null) {
            doPlayRewardVideoAd(
                taskId,
                sign
            )
        } else {
            rewardVideoStatus = rewardVideoStatus and REWARD_STATE_VISITING_ADV.inv()
        }
    }

    fun show(state: Int = 0) {
        // A second show is ignored. Extra flags such as CLICK_PAYMENT are OR-ed in before the
        // no-argument initView(), so its automatic action can see them; state 0 adds none.
        if ((mOperationState and OPERATION_STATE_IS_SHOW) == OPERATION_STATE_IS_SHOW) {
            return
        }
        mOperationState = mOperationState or OPERATION_STATE_IS_SHOW
        viewBinding.ivFragmentMask.visible()
        viewBinding.layoutContent.visible()
        if(state > 0){
            mOperationState = mOperationState or state
        }
        initView()

    }
    fun hide() {
        // hidePayment runs last, which dismisses the goods dialog and detaches the SDK payment
        // callback.
        if ((mOperationState and OPERATION_STATE_IS_SHOW) != OPERATION_STATE_IS_SHOW) {
            return
        }
        mOperationState = mOperationState and OPERATION_STATE_IS_SHOW.inv()
        loadingDialog.dismiss()
        viewBinding.ivFragmentMask.invisible()
        viewBinding.layoutContent.invisible()
        viewBinding.layoutVideoAdvTip.invisible()
        viewBinding.layoutVideoAdvOutFailTip.invisible()
        hidePayment()
    }

    private fun initView() {
        // 专门处理优先付费的状态
        if ((mActivityState and ACTIVITY_STATE_NEED_PAYMENT) == ACTIVITY_STATE_NEED_PAYMENT || BCVideoSDK.instance.mDebug == 1) {
            var mCustomToPaymentBtnTitle = BCVideoSDK.instance.mCustomToPaymentBtnTitle
            if (mCustomToPaymentBtnTitle != null && mCustomToPaymentBtnTitle.isNotEmpty()) {
                viewBinding.btnToPayment.text = mCustomToPaymentBtnTitle
            } else {
                var btnToPaymentText = String.format(ContextHolder.getString(R.string.fragment_video_adv_mask_to_payment_btn))
                viewBinding.btnToPayment.text = btnToPaymentText
            }
            viewBinding.btnToPayment.visible()
        }
        if ((mActivityState and (ACTIVITY_STATE_NEED_PLAY_INCENTIVE_ADV or ACTIVITY_STATE_INCENTIVE_PRIORITY)) == (ACTIVITY_STATE_NEED_PLAY_INCENTIVE_ADV or ACTIVITY_STATE_INCENTIVE_PRIORITY)) {
            viewBinding.btnAuto.visible()
        }
        // 首次显示就检测执行点击事件
        if((mOperationState and OPERATION_STATE_IS_VISIBLE) == OPERATION_STATE_IS_VISIBLE){
            // The outer test sends the mask to payment only when payment is available (or debug is
            // on) and CLICK_PAYMENT was requested. Otherwise, an ad runs if one was requested and
            // is allowed, or if ads have priority, and payment runs as the fallback. Example: 0x5
            // with no click flags calls startPayment, while 0x7 calls startAdv.
            if (((mActivityState and ACTIVITY_STATE_NEED_PAYMENT) != ACTIVITY_STATE_NEED_PAYMENT && BCVideoSDK.instance.mDebug != 1) || (mOperationState and OPERATION_STATE_CLICK_PAYMENT) != OPERATION_STATE_CLICK_PAYMENT) {
                if ((mActivityState and ACTIVITY_STATE_NEED_PLAY_INCENTIVE_ADV) == ACTIVITY_STATE_NEED_PLAY_INCENTIVE_ADV  && (mOperationState and OPERATION_STATE_CLICK_PLAY_INCENTIVE_ADV) == OPERATION_STATE_CLICK_PLAY_INCENTIVE_ADV) {
                    startAdv(null)
                } else if ((mActivityState and ACTIVITY_STATE_INCENTIVE_PRIORITY) == ACTIVITY_STATE_INCENTIVE_PRIORITY) {
                    startAdv(null)
                } else {
                    startPayment()
                }
            } else {
                startPayment()
            }
        }
        if((mOperationState and OPERATION_STATE_INITIALIZED) != OPERATION_STATE_INITIALIZED){
            mOperationState = mOperationState or OPERATION_STATE_INITIALIZED
        }
        // Colors the characters from index 2 up to index 8 of the resource text, so that text must
        // be at least 8 characters long.
        var toUnlockTitle = SpannableString(
            ContextHolder.getString(R.string.free_unlocked_episodes))
        toUnlockTitle.setSpan(
            ForegroundColorSpan(requireContext().getResourcesColor(R.color.color_FF5731)),
            2,
            8,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        viewBinding.tvVideoAdvTipDesc.text = toUnlockTitle
    }
}
