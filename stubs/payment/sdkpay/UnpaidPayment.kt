package sdkpay

import android.app.Activity
import com.ex.videosdk.BCVideoSDK
import com.ex.videosdk.bean.order.PaymentGoodsBean

/**
 * Stand-in for the host app's payment of the short-video SDK's orders (BCVideoSDK.PaymentListener,
 * set by fmShort's ShortUtil.initSDK). Payment services are not rebuilt, so nothing is ever paid:
 * the payment ends at once and hands the order back to the SDK for its check
 * (paymentSuccessVerify), which the SDK's server answers unpaid.
 */
object UnpaidPayment : BCVideoSDK.PaymentListener {
    override fun doPayment(orderNo: String, goodsInfo: PaymentGoodsBean, activity: Activity) {
        activity.runOnUiThread { BCVideoSDK.instance.paymentSuccessVerify(orderNo) }
    }
}
