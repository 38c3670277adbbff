package com.ex.videosdk.service.listener.open

/** Set by the host app through BCVideoSDK; the SDK's screens call it (they add its members). */
interface OnVideoDetailListLifecycleListener
