package com.ex.videosdk.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ex.videosdk.ui.PageParamCons

/**
 * The SDK's app-wide state, shared by its screens: the user's token, the home page's height and
 * current fragment, and the players' mute and stop switches (videoIsStop: 0 playing, 1 stopped).
 */
class AppViewModel : ViewModel() {
    val token = MutableLiveData<String>()
    val homeHeadHeight = MutableLiveData<Int>()
    var homeCurrentFragment: PageParamCons.HomeFragmentType? = null
    val videoIsMuted = MutableLiveData<Boolean>()
    val videoIsStop = MutableLiveData<Int>()
}
