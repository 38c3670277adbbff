package com.ex.videosdk.ui.viewmodel

import androidx.lifecycle.ViewModel

/** The SDK's app-wide API state, created only when flag bit 0 enables the API (the screens add theirs). */
class ApiViewModel : ViewModel()
