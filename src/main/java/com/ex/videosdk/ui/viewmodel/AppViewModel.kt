package com.ex.videosdk.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.network.SdkHttpConfig
import com.ex.videosdk.bean.SDKConfig
import com.ex.videosdk.ui.PageParamCons

/**
 * The SDK's app-wide state, shared by its screens: the user's token, the home page's height and
 * current fragment, the players' mute and stop switches (videoIsStop: 0 playing, 1 stopped), and
 * the settings its server sends (config).
 */
class AppViewModel : ViewModel() {
    val token = MutableLiveData<String>()
    val homeHeadHeight = MutableLiveData<Int>()
    var homeCurrentFragment: PageParamCons.HomeFragmentType? = null
    val videoIsMuted = MutableLiveData<Boolean>()
    val videoIsStop = MutableLiveData<Int>()
    val config = MutableLiveData<SDKConfig>()

    /** Puts the server's settings in force: the size of the lists' pages. */
    fun initConfig(config: SDKConfig) {
        if (config.page_size > 0) SdkHttpConfig.instance.pageSize = config.page_size
    }
}
