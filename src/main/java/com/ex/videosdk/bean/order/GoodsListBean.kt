package com.ex.videosdk.bean.order

/** A goods item of the SDK's store, as its server lists it. */
class GoodsListBean
