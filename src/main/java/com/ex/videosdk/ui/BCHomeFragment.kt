package com.ex.videosdk.ui

import android.os.Bundle
import androidx.fragment.app.Fragment

/** The SDK's home page, old style; the screens' issue fills its content. */
class BCHomeFragment : Fragment() {
    companion object {
        @JvmStatic
        fun newInstance(defaultSelectTab: Int, topOffset: Int?): BCHomeFragment {
            val fragment = BCHomeFragment()
            fragment.arguments = Bundle().apply {
                putInt("defaultSelectTab", defaultSelectTab)
                topOffset?.let { putInt("topOffset", it) }
            }
            return fragment
        }
    }
}
