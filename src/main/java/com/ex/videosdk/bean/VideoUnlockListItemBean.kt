package com.ex.videosdk.bean

/** An episode the user unlocked (the unlock list; not shown by the SDK's screens here). */
class VideoUnlockListItemBean
