package com.ex.videosdk.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.network.SdkHttpConfig
import com.ex.videosdk.bean.SDKConfig
import com.ex.videosdk.ui.PageParamCons

/**
 * The SDK's app-wide state, shared by its screens: the user's token, the home page's height and
 * current fragment, the players' mute and stop switches (videoIsStop: 0 playing, 1 stopped), and
 * the settings its server sends (config), the user's type (userType: 1 a member, who watches every
 * episode) and the episodes unlocked here (unlockedVideoMap: video id → episode no → 1; "-1" the whole
 * video), whose changes videoStatusChangeEvent announces.
 */
class AppViewModel : ViewModel() {
    val token = MutableLiveData<String>()
    val homeHeadHeight = MutableLiveData<Int>()
    var homeCurrentFragment: PageParamCons.HomeFragmentType? = null
    val videoIsMuted = MutableLiveData<Boolean>()
    val videoIsStop = MutableLiveData<Int>()
    val config = MutableLiveData<SDKConfig>()
    val userType = MutableLiveData(0)
    val unlockedVideoMap = mutableMapOf<Int, MutableMap<String, Int>>()
    val videoStatusChangeEvent = MutableLiveData<Int>()

    /** Tells the screens that episodes were unlocked. */
    fun changeVideoStatus() {
        videoStatusChangeEvent.value = (videoStatusChangeEvent.value ?: 0) + 1
    }

    /** Whether the user may watch the episode by what is known here: a member, or an episode (or video) unlocked. */
    fun checkEpisodeLocalIsUnLock(userType: Int, videoId: Int, episodeNo: String): Boolean =
        userType == 1 || unlockedVideoMap[videoId]?.let { it.containsKey("-1") || it.containsKey(episodeNo) } == true

    /** Puts the server's settings in force: the size of the lists' pages. */
    fun initConfig(config: SDKConfig) {
        if (config.page_size > 0) SdkHttpConfig.instance.pageSize = config.page_size
    }
}
