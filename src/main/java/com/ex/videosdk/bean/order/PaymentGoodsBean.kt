package com.ex.videosdk.bean.order

/** The goods the host app is asked to take payment for (BCVideoSDK.PaymentListener.doPayment). */
class PaymentGoodsBean(
    val goods_id: Int,
    val goods_title: String,
    val goods_type: Int,
    val goods_price: String,
    val vip_valid_days: Int,
    val unlock_episode_num: Int,
    val goods_coin: Int,
    val goods_coin_name: String,
    val pay_method: Int,
)
