/*
 * Starts payment once an order exists, for the goods item the callback was built with.
 */
package com.ex.videosdk.ui.fragment

import com.ex.videosdk.BCVideoSDK
import com.ex.videosdk.bean.order.CreateBean
import com.ex.videosdk.bean.order.GoodsListBean
import com.ex.videosdk.bean.order.PaymentGoodsBean

class CreateOrderCallback(
    private val goodsItem: GoodsListBean,
    private val fragment: VideoAdvMaskFragment
) : Function1<CreateBean, Unit> {
    /**
     * The listener gets the new order number, a PaymentGoodsBean copied field by field from
     * goodsItem, and the host activity.
     */
    override fun invoke(it: CreateBean) {
        // When no payment listener is set, the safe call skips everything, including
        // requireActivity.
        BCVideoSDK.instance.paymentListener?.doPayment(
            it.order_no,
            PaymentGoodsBean(
                goodsItem.goods_id, goodsItem.goods_title,
                goodsItem.goods_type, goodsItem.goods_price,
                goodsItem.vip_valid_days, goodsItem.unlock_episode_num,
                goodsItem.goods_coin, goodsItem.goods_coin_name,
                goodsItem.pay_method
            ), fragment.requireActivity()
        )
    }
}
