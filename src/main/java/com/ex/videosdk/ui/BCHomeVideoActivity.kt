/*
 * Hosts a single home fragment in a container built in code. The launching intent's extras choose
 * the fragment and the tab it opens at.
 */
package com.ex.videosdk.ui

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.ex.videosdk.ui.home.BCNewHomeFragment

/**
 * The SDK's home screen (BCVideoSDK.jumpHomeVideoActivity): the new-style home, or the old-style
 * one, opened at tab defaultSelectTab (0-2).
 */
class BCHomeVideoActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this)
        container.id = View.generateViewId()
        setContentView(container)
        // Runs only on a fresh start, because after recreation the fragment manager restores the
        // page itself and adding it again would stack a second one.
        if (savedInstanceState == null) {
            val isNewHome = intent.getBooleanExtra("isNewHome", true)
            val tab = intent.getIntExtra("defaultSelectTab", if (isNewHome) 0 else 2)
            // BCNewHomeFragment.newInstance takes no tab here, so the tab is written into its
            // arguments afterwards; for example, isNewHome false with no tab extra opens the old
            // home at tab 2.
            val page = if (isNewHome) BCNewHomeFragment.newInstance(null).apply { requireArguments().putInt("defaultSelectTab", tab) }
            else BCHomeFragment.newInstance(tab, null)
            supportFragmentManager.beginTransaction().add(container.id, page).commitNow()
        }
    }
}
