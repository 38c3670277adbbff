package com.ex.videosdk.ui.fragment

import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.ex.videosdk.ext.view.getDp2px

/**
 * The page as a fragment shows it: with a top bar holding its title above it when the fragment was
 * asked for one (showTopBar), pushed down by topOffset pixels when one was given.
 */
internal fun Fragment.withTopBar(page: View, title: Int): View {
    val args = requireArguments()
    if (args.containsKey("topOffset")) page.setPadding(page.paddingLeft, args.getInt("topOffset"), page.paddingRight, page.paddingBottom)
    if (!args.getBoolean("showTopBar")) return page
    return LinearLayout(requireContext()).apply {
        orientation = LinearLayout.VERTICAL
        addView(TextView(context).apply {
            setText(title)
            gravity = Gravity.CENTER
            textSize = 17f
        }, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 44.getDp2px()))
        addView(page, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
    }
}
