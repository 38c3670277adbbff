package com.ex.videosdk.domain.dto

import android.app.Activity
import com.ex.videosdk.bean.SDKConfig

/** What a reward ad is loaded with: the server's settings, the activity it shows over, and the host app's sign (or none). */
class RewardVideoAdvInitConfig(val config: SDKConfig?, val activity: Activity, val sign: String?)
