package com.ex.videosdk.bean.order

/** An order the server made (payment is not rebuilt: the SDK's screens here make none). */
class CreateBean

/** A payment started for an order. */
class CreatePayBean

/** An order's payment state. */
class CheckBean

/** An order in the user's order list. */
class OrderListItemBean
