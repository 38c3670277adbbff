package com.ex.videosdk.bean.order

/** The goods the host app is asked to take payment for. */
class PaymentGoodsBean
