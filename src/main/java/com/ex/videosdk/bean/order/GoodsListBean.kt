package com.ex.videosdk.bean.order

/**
 * A goods item of the SDK's store, as its server lists it: goods_type 1 membership (vip_valid_days),
 * 2 episodes (unlock_episode_num), 3 the whole video; its price, the coins it gives, how it is paid;
 * disabled 1 when the user may not buy it.
 */
class GoodsListBean(
    var goods_id: Int = 0,
    var goods_title: String = "",
    var goods_type: Int = 0,
    var goods_price: String = "",
    var vip_valid_days: Int = 0,
    var unlock_episode_num: Int = 0,
    var goods_coin: Int = 0,
    var goods_coin_name: String = "",
    var pay_method: Int = 0,
    var pay_strategy_id: Int = 0,
    var disabled: Int = 0,
)
