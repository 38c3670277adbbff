package com.ex.videosdk.ui.home

import android.os.Bundle
import androidx.fragment.app.Fragment

/** The SDK's home page, new style; the screens' issue fills its content. */
class BCNewHomeFragment : Fragment() {
    companion object {
        @JvmStatic
        fun newInstance(topOffset: Int?): BCNewHomeFragment {
            val fragment = BCNewHomeFragment()
            fragment.arguments = Bundle().apply {
                topOffset?.let { putInt("topOffset", it) }
            }
            return fragment
        }
    }
}
