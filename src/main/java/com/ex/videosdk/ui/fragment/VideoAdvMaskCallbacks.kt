package com.ex.videosdk.ui.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import callback.CallbackError
import com.ex.videosdk.BCVideoSDK
import com.ex.videosdk.R
import com.ex.videosdk.ext.view.clickNoRepeat
import com.ex.videosdk.ext.view.init
import com.ex.videosdk.service.listener.OnCallbackListener
import com.ex.videosdk.util.ToastUtil
import com.ex.videosdk.veiw.xpop.BottomPopupViewEx
import com.ex.videosdk.veiw.xpop.core.BasePopupView
import com.zjch.common.network.base.AppException
import util.ContextHolder
import util.ErrorLogger

/** A reward ad asked for by the mask's auto button: a refusal (clicked too fast) shows its message. */
class AutoAdvCallback : OnCallbackListener<Boolean> {
    override fun onSuccess(data: Boolean) {}
    override fun onError(data: CallbackError?) = ToastUtil.show(data?.message)
}

/** A reward ad asked for by the reward tip's button: a refusal shows its message. */
class UnlockAdvCallback : OnCallbackListener<Boolean> {
    override fun onSuccess(data: Boolean) {}
    override fun onError(data: CallbackError?) = ToastUtil.show(data?.message)
}

/** Another reward ad after one closed too early ("continue watching"): a refusal shows its message. */
class OutFailContinueCallback : OnCallbackListener<Boolean> {
    override fun onSuccess(data: Boolean) {}
    override fun onError(data: CallbackError?) = ToastUtil.show(data?.message)
}

/** The server made no reward task: no ad is asked for any more (the mask's visiting flag, 0x4, is released); its message shows. */
class CreateTaskFailureCallback : Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
        VideoAdvMaskFragment.rewardVideoStatus = VideoAdvMaskFragment.rewardVideoStatus and 0x4.inv()
        ToastUtil.show(it.message)
    }
}

class EcpmUpdateSuccessCallback : Function1<Any, Unit> {
    override fun invoke(it: Any) {}
}

class EcpmUpdateFailureCallback : Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
        ErrorLogger.log("updateMotivationEcpm fail: ${it.message}")
    }
}

/**
 * Sets up the payment sheet (evs_dialog_payment): the goods of the mask's adapter (a tap selects
 * one), the close button, the agreement, and the pay button, which orders the selected goods unless
 * it may not be bought or the host app takes no payment.
 */
class PaymentDialogListener(private val fragment: VideoAdvMaskFragment) : BottomPopupViewEx.Listener {
    override fun onCreated(popupView: BottomPopupViewEx, view: View) {
        view.findViewById<RecyclerView>(R.id.rvPaymentGoods).init(LinearLayoutManager(view.context), fragment.adapterPayGoods)
        view.findViewById<View>(R.id.tvPaymentClose).clickNoRepeat(action = HidePaymentClickListener(fragment))
        view.findViewById<View>(R.id.tvPaymentAgreement).clickNoRepeat { AgreementDialogAction(fragment).invoke() }
        view.findViewById<View>(R.id.btnPaymentSubmit).clickNoRepeat {
            val goods = fragment.adapterPayGoods.selected() ?: return@clickNoRepeat
            val detail = fragment.mVideoDetail ?: return@clickNoRepeat
            when {
                goods.disabled == 1 -> ToastUtil.show(ContextHolder.getString(R.string.product_not_purchase))
                BCVideoSDK.instance.paymentListener == null -> ToastUtil.show(ContextHolder.getString(R.string.payment_api_not_implemented))
                else -> fragment.createOrderAndPay(detail.video_id, detail.episode_no, goods)
            }
        }
    }
}

/** The payment sheet went away: no order is being paid any more (ORDER_PAYMENT, 0x10). */
class PaymentPopupCallback(private val fragment: VideoAdvMaskFragment) : BasePopupView.XPopupCallback {
    override fun onDismiss(popupView: BasePopupView) {
        fragment.mOperationState = fragment.mOperationState and 0x10.inv()
    }
}
