package com.ex.videosdk.ui.viewmodel

import androidx.lifecycle.ViewModel

/** The SDK's app-wide events between its screens (the screens add theirs). */
class EventViewModel : ViewModel()
