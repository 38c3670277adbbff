package com.ex.videosdk.ui.activity

import androidx.fragment.app.FragmentActivity

/** The series of one menu (extra menuId); the screens' issue fills its content. */
class TvDetailListActivity : FragmentActivity()
