package com.ex.videosdk.domain.dto

import com.ex.videosdk.service.impl.RewardVideoAdvService

/** The SDK's services that live as long as it does. */
class BCVideoSdkData {
    @JvmField
    var OpenRewardVideoAdvService: RewardVideoAdvService? = null
}
