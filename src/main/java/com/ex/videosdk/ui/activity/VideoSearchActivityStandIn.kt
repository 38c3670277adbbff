/*
 * TEMPORARY, until VideoSearchActivity.kt (a first-commit file, not in the build yet) comes in with
 * the SDK's screens: BCVideoSDK.jumpSearchActivity names this class. Delete this file then.
 */
package com.ex.videosdk.ui.activity

import androidx.fragment.app.FragmentActivity

class VideoSearchActivity : FragmentActivity()
