package com.ex.videosdk.ui

import android.os.Bundle
import com.ex.videosdk.ui.home.BCNewHomeFragment

/** The SDK's root page for a host app's own screen: the home's tabs, opened at defaultSelectTab. */
class BCRootFragment : BCNewHomeFragment() {
    companion object {
        @JvmStatic
        fun newInstance(defaultSelectTab: Int, topOffset: Int?): BCRootFragment {
            val fragment = BCRootFragment()
            fragment.arguments = Bundle().apply {
                putInt("defaultSelectTab", defaultSelectTab)
                topOffset?.let { putInt("topOffset", it) }
                putBoolean("showTopBar", false)
            }
            return fragment
        }
    }
}
