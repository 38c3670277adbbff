package com.ex.videosdk.ui.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment

/** The videos the user follows; the screens' issue fills its content. */
class ChasingFragment : Fragment() {
    companion object {
        @JvmStatic
        fun newInstance(type: Int, topOffset: Int?, showTopBar: Boolean): ChasingFragment {
            val fragment = ChasingFragment()
            fragment.arguments = Bundle().apply {
                putInt("type", type)
                topOffset?.let { putInt("topOffset", it) }
                putBoolean("showTopBar", showTopBar)
            }
            return fragment
        }
    }
}
