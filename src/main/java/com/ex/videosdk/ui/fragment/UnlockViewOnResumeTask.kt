/*
 * Suspends until the fragment reaches RESUMED, then calls doUnlockView.
 */
package com.ex.videosdk.ui.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.withStateAtLeast

class UnlockViewOnResumeTask(private val fragment: VideoAdvMaskFragment) {
    suspend fun execute() {
        fragment.withStateAtLeast(Lifecycle.State.RESUMED) { fragment.doUnlockView() }
    }
}
