package com.ex.videosdk.bean.order

/** An order the server made, which the host app's payment takes (BCVideoSDK.PaymentListener). */
class CreateBean(var order_no: String = "")

/** A payment started for an order. */
class CreatePayBean

/**
 * An order's payment state: pay_state 1 paid, with the goods type bought and the episodes it
 * unlocked.
 */
class CheckBean(var pay_state: Int = 0, var goods_type: Int = 0, val episode_no_list: List<Int>? = null)

/** An order in the user's order list. */
class OrderListItemBean
