package com.ex.videosdk.ui.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment

/** The video menu (series by group); the screens' issue fills its content. */
class TvListFragment : Fragment() {
    companion object {
        @JvmStatic
        fun newInstance(type: Int, topOffset: Int?): TvListFragment {
            val fragment = TvListFragment()
            fragment.arguments = Bundle().apply {
                putInt("type", type)
                topOffset?.let { putInt("topOffset", it) }
            }
            return fragment
        }
    }
}
