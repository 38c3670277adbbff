package com.ex.videosdk.ui.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment

/** Recommended videos; the screens' issue fills its content. */
class RecommendNewFragment : Fragment() {
    companion object {
        @JvmStatic
        fun newInstance(type: Int, topOffset: Int?, showTopBar: Boolean): RecommendNewFragment {
            val fragment = RecommendNewFragment()
            fragment.arguments = Bundle().apply {
                putInt("type", type)
                topOffset?.let { putInt("topOffset", it) }
                putBoolean("showTopBar", showTopBar)
            }
            return fragment
        }
    }
}
