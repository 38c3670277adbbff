package com.ex.videosdk.ui

import android.os.Bundle
import androidx.fragment.app.Fragment

/** The SDK's root page (its tabs); the screens' issue fills its content. */
class BCRootFragment : Fragment() {
    companion object {
        @JvmStatic
        fun newInstance(defaultSelectTab: Int, topOffset: Int?): BCRootFragment {
            val fragment = BCRootFragment()
            fragment.arguments = Bundle().apply {
                putInt("defaultSelectTab", defaultSelectTab)
                topOffset?.let { putInt("topOffset", it) }
            }
            return fragment
        }
    }
}
