package com.ex.videosdk.ui

import android.os.Bundle
import com.ex.videosdk.ui.home.BCNewHomeFragment

/** The SDK's home page, old style: the home's tabs without its top bar, opened at defaultSelectTab. */
class BCHomeFragment : BCNewHomeFragment() {
    companion object {
        @JvmStatic
        fun newInstance(defaultSelectTab: Int, topOffset: Int?): BCHomeFragment {
            val fragment = BCHomeFragment()
            fragment.arguments = Bundle().apply {
                putInt("defaultSelectTab", defaultSelectTab)
                topOffset?.let { putInt("topOffset", it) }
                putBoolean("showTopBar", false)
            }
            return fragment
        }
    }
}
