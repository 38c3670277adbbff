/*
 * A detail-page video player view that fills its content, top and bottom layouts from a
 * VideoDetailBean and reports taps through clickCallBack. init offsets the top bar and wires the
 * root and unlock-button taps. initVideoInform should run before setLike or setCollect, because
 * those adjust the counts kept in videoInfo. SDK-wide mFlags bits decide whether the collect, like
 * and share controls are made visible. showLockInfo and hideLockInfo toggle a row of unlock
 * buttons whose labels depend on the LOCK_STYLE flags.
 */
package com.ex.videosdk.ui.view.videoplayer

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.FrameLayout

import util.ContextHolder.Companion.getString
import viewmodel.ViewModelHolder

import com.ex.videosdk.BCVideoSDK
import com.ex.videosdk.R
import com.ex.videosdk.base.BCApplication
import com.ex.videosdk.bean.VideoDetailBean
import com.ex.videosdk.databinding.EvsLayoutVideoBaseBottomBinding
import com.ex.videosdk.databinding.EvsLayoutVideoDetailListTopBinding
import com.ex.videosdk.databinding.EvsLayoutVideoRecommendCententBinding
import com.ex.videosdk.ext.getStatusBarHeight
import com.ex.videosdk.ext.setTextDrawables
import com.ex.videosdk.ext.util.getResourcesDra
import com.ex.videosdk.ext.util.getResourcesString
import com.ex.videosdk.ext.util.getScreenWidth
import com.ex.videosdk.ext.view.gone
import com.ex.videosdk.ext.view.invisible
import com.ex.videosdk.ext.view.load
import com.ex.videosdk.ext.view.setTextEx
import com.ex.videosdk.ext.view.visible
import com.zjch.common.util.formatToTenThousand

class DetailVideoPlayer : VideoSDKBasePlayer<EvsLayoutVideoRecommendCententBinding, EvsLayoutVideoDetailListTopBinding, EvsLayoutVideoBaseBottomBinding> {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    )

    /**
     * Starts as an empty bean and is replaced by the object passed to initVideoInform. setLike and
     * setCollect then change its counts in place, so repeated calls build on each other.
     */
    var videoInfo = VideoDetailBean()
    override fun init(context: Context?) {
        super.init(context)
        // A value of -1 means no offset was configured, so the status bar height is used instead;
        // for example, an offset of 80 gives the top layout an 80px top margin.
        val offsetY = if (BCVideoSDK.instance.mOffsetYForVideoList == -1) {
            getStatusBarHeight(BCApplication.getAppContext())
        } else {
            BCVideoSDK.instance.mOffsetYForVideoList
        }
        // The cast assumes the top layout sits in a FrameLayout and throws ClassCastException
        // otherwise. The margin is changed on the existing params object.
        val layoutParams = vbTop.root.layoutParams as FrameLayout.LayoutParams
        layoutParams.setMargins(
            0,
            offsetY,
            0,
            0
        )
        // The context!! means init throws if it is called with a null context.
        vbContent.btnVideoContentViewAll.setTextEx(getString(R.string.selections)).background =
            getResourcesDra(context!!, R.drawable.bg_change_color_100dp)

        // A tap on the root only re-shows the controls and restarts the dismiss timer while
        // playing; in other states the tap does nothing here.
        vbRoot.root.setOnClickListener {
            if (mCurrentPlayState == PlayState.PLAYING) {
                showAllWidget()
                startDismissControlViewTimer()
            }

        }
        vbContent.btnAuto.setOnClickListener {
            clickCallBack?.onAutoClick()
        }
        vbContent.btnToPayment.setOnClickListener {
            clickCallBack?.onPaymentClick()

        }
    }

    /**
     * Returns early when bit 0x400 is set, which is the same case in which initVideoInform leaves
     * the like control unshown. Each call moves the count by one whatever is_like was before; for
     * example, like_count 12 with true displays formatToTenThousand(13.0) and stores 13.
     */
    fun setLike(isLike: Boolean) {
        if ((BCVideoSDK.instance.mFlags and 0x400) == 0x400) {
            return
        }
        videoInfo.is_like = if (isLike) 1 else 0
        val num = if (isLike) videoInfo.like_count + 1.0 else videoInfo.like_count - 1.0
        vbContent.tvVideoContentLike.setTextDrawables(25, 25, 2, if (isLike) R.mipmap.icon_like else R.mipmap.icon_dislike)
            .setTextEx(formatToTenThousand(if (isLike) videoInfo.like_count + 1.0 else videoInfo.like_count - 1.0))
        videoInfo.like_count = num.toInt()
    }

    /**
     * Keeps a reference to data, not a copy, so later like or collect updates change the caller's
     * bean. Returns this so calls can be chained.
     */
    fun initVideoInform(data: VideoDetailBean): DetailVideoPlayer {
        videoInfo = data
        vbTop.run {
            vbContent.run {
                tvVideoContentTitle.setTextEx(data.video_title).setTextDrawables(10, 10, 1, R.mipmap.icon_right_white)
                // A negative mCustomCoverPlaceholder falls back to the built-in placeholder
                // drawable.
                val cover = if (BCVideoSDK.instance.mCustomCoverPlaceholder >= 0) BCVideoSDK.instance.mCustomCoverPlaceholder else R.drawable.bg_image_hodler
                ivCover.load(data.episode_img, getScreenWidth(context), cover)
                tvVideoContentIntroduction.setText(data.introduce, data.episode_no, data.video_total.toString())
                // The collect control is shown only when bit 0x200 is clear, with its icon chosen
                // by is_favorites == 1.
                if ((BCVideoSDK.instance.mFlags and 0x200) != 0x200) {
                    tvVideoContentCollect.visible()
                    tvVideoContentCollect.setTextDrawables(25, 25, 2, if (data.is_favorites == 1) R.mipmap.icon_collect else R.mipmap.icon_uncollect)
                        .setTextEx(formatToTenThousand(data.favorites_count))
                        .setOnClickListener {
                            clickCallBack?.onCollectClick(data)
                        }
                }
                if ((BCVideoSDK.instance.mFlags and 0x400) != 0x400) {
                    tvVideoContentLike.visible()
                    tvVideoContentLike.setTextDrawables(25, 25, 2, if (data.is_like == 1) R.mipmap.icon_like else R.mipmap.icon_dislike)
                        .setTextEx(formatToTenThousand(data.like_count))
                        .setOnClickListener {
                            clickCallBack?.onLikeClick(data)
                        }
                }
                // Share uses the opposite rule: it is shown only when bit 0x40 is set. Non-null
                // icon and text from the SDK config replace the defaults.
                if ((BCVideoSDK.instance.mFlags and 0x40) == 0x40) {
                    tvVideoContentShare.visible()
                    val icon = BCVideoSDK.instance.mVideoSdkConfig.videoShareImg?: R.mipmap.icon_share
                    val name = BCVideoSDK.instance.mVideoSdkConfig.videoShareText?: context.getResourcesString(R.string.share)
                    tvVideoContentShare.setTextDrawables(25, 25, 2, icon).setTextEx(name)
                        .setOnClickListener {
                            clickCallBack?.onShareClick(data)
                        }
                }
                btnVideoContentViewAll.setOnClickListener {
                    clickCallBack?.onViewAllClick(data)
                }
            }
            // The registration number is shown only when it is non-empty and bit 1 of the shared
            // view model's config flags is set. The null check on flags comes first so the
            // following !! calls cannot throw.
            if (!TextUtils.isEmpty(data.wx_registration_number) && ViewModelHolder.getViewModel().config.value?.flags != null && (ViewModelHolder.getViewModel().config.value!!.flags!! and 1 == 1)) {
                vbBottom.run {
                    tvWxRegistrationNumber.setText(data.wx_registration_number)
                tvWxRegistrationNumber.visible()
                }
            }
        }
        return this
    }

    /**
     * Widgets are only shown or hidden through the base class while playing. In other states the
     * call is ignored, so the current visibility stays.
     */
    override fun showAllWidget() {
        if (mCurrentPlayState == PlayState.PLAYING) {
            super.showAllWidget()
        }
    }

    override fun hideAllWidget() {
        if (mCurrentPlayState == PlayState.PLAYING) {
            super.hideAllWidget()
        }
    }

    fun hideBack() {
    }

    fun showBack() {
    }

    /**
     * Stores into the base class field mAutoDismissAllWidget.
     */
    fun setAutoDismissAllWidget(state: Boolean) {
        mAutoDismissAllWidget = state
    }
    /**
     * Uses invisible rather than gone, so the views keep their space and the layout does not shift
     * when they return.
     */
    fun hideVideBaseInfo(){
        vbContent.run {
            btnVideoContentViewAll.invisible()
            tvVideoContentIntroduction.invisible()
            tvVideoContentTitle.invisible()
        }
    }
    fun showVideBaseInfo(){
        vbContent.run {
            btnVideoContentViewAll.visible()
            tvVideoContentIntroduction.visible()
            tvVideoContentTitle.visible()
        }
    }
    /**
     * Bit flags for showLockInfo, with values 1, 2 and 4. They can be combined with or.
     */
    companion object {
        const val LOCK_STYLE_FLAG_PAYMENT_BTN_SHOW = 1
        const val LOCK_STYLE_FLAG_AUTO_BTN_SHOW = LOCK_STYLE_FLAG_PAYMENT_BTN_SHOW shl 1
        const val LOCK_STYLE_FLAG_INCENTIVE_PRIORITY = LOCK_STYLE_FLAG_AUTO_BTN_SHOW shl 1
    }

    override fun updatePlayState(playState: PlayState) {
        super.updatePlayState(playState)
        // The cover is hidden once the state becomes INIT.
        if (playState == PlayState.INIT) {
            vbContent.ivCover.invisible()
        }
    }

    /**
     * Works like setLike but for favorites, gated on bit 0x200. It does not update is_favorites.
     * With false and a count of 0, it displays and stores -1.
     */
    fun setCollect(isCollect: Boolean) {
        if ((BCVideoSDK.instance.mFlags and 0x200) == 0x200) {
            return
        }
        vbContent.run {
            val num = if (isCollect){
                videoInfo.favorites_count + 1.0
            }else{
                videoInfo.favorites_count - 1.0
            }
            tvVideoContentCollect.setTextDrawables(25, 25, 2, if(isCollect) R.mipmap.icon_collect else R.mipmap.icon_uncollect).setTextEx(
            if (isCollect) {
                formatToTenThousand(videoInfo.favorites_count + 1.0)
            } else formatToTenThousand(videoInfo.favorites_count - 1.0)
        )
            videoInfo.favorites_count = num.toInt()
    }

    }
    /**
     * Inserts time into a localized format string using the default locale; showLockInfo calls it
     * with 5.
     */
    fun setBtnAutoText(time:Int){
        vbContent.btnAuto.setText(String.format(context.getResourcesString(R.string.try_see_adv_unlock),time))
    }
    fun setBtnPaymentText(time:Int){
        vbContent.btnToPayment.setText(String.format(context.getResourcesString(R.string.try_see_payment_unlock),time))
    }
    fun setTrySeeTipText(text:String){
        vbContent.tvTrySeeTip.setText(text)
    }
    /**
     * The default flags value of 2 shows only the auto button. The incentive-priority bit swaps
     * which button gets the countdown text: flags 7 gives the auto button "5" text and the payment
     * button its title, while flags 3 gives the auto button its title and the payment button "5"
     * text. A custom title is used when it is non-empty. Buttons missing from flags are not hidden
     * here, so their visibility from earlier calls remains.
     */
    fun showLockInfo(flags : Int = LOCK_STYLE_FLAG_AUTO_BTN_SHOW) {
        vbContent.run {
            llButtons.visible()
            if ((flags and LOCK_STYLE_FLAG_AUTO_BTN_SHOW) == LOCK_STYLE_FLAG_AUTO_BTN_SHOW) {
                if ((flags and LOCK_STYLE_FLAG_INCENTIVE_PRIORITY) == LOCK_STYLE_FLAG_INCENTIVE_PRIORITY) {
                    setBtnAutoText(5)
                    btnAuto.visible()
                } else {
                    if(!BCVideoSDK.instance.mCustomToWatchAdBtnTitle.isNullOrEmpty()){
                        btnAuto.setText(BCVideoSDK.instance.mCustomToWatchAdBtnTitle)
                    }else{
                        btnAuto.setText(String.format(getString(R.string.bc_fragment_video_adv_mask_auto_unlock_tip)))
                    }
                    btnAuto.visible()
                }
            }
            if ((flags and LOCK_STYLE_FLAG_PAYMENT_BTN_SHOW) == LOCK_STYLE_FLAG_PAYMENT_BTN_SHOW) {
                if ((flags and LOCK_STYLE_FLAG_INCENTIVE_PRIORITY) != LOCK_STYLE_FLAG_INCENTIVE_PRIORITY) {
                    setBtnPaymentText(5)
                } else {// 有激励 优先激励
                    if(!BCVideoSDK.instance.mCustomToPaymentBtnTitle.isNullOrEmpty()){
                        btnToPayment.setText(BCVideoSDK.instance.mCustomToPaymentBtnTitle)
                    }else{
                        btnToPayment.setText(String.format(getString(R.string.fragment_video_adv_mask_to_payment_btn)))
                    }
                }
                btnToPayment.visible()
            }
        }

    }

    /**
     * Uses gone to remove the whole button row from the layout; showLockInfo makes it visible
     * again.
     */
    fun hideLockInfo() {
        vbContent.llButtons.gone()
    }


}
