package com.ex.videosdk.bean

/**
 * What the SDK's server sets for the SDK: the size of a list's pages, its switches (flags: bit 1
 * shows an episode's registration number), how a locked episode unlocks (launch_type 1: payment
 * first; motivation_unlock_num: episodes a reward ad unlocks) and the payment agreements.
 */
class SDKConfig(
    var page_size: Int = 0,
    var flags: Int? = null,
    var launch_type: Int = 0,
    var motivation_unlock_num: Int? = null,
    var payment_agreement_title: String? = null,
    var payment_agreement: String? = null,
    var member_agreement_title: String? = null,
    var member_agreement: String? = null,
)
