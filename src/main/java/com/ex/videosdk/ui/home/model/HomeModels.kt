package com.ex.videosdk.ui.home.model

/** A tab of the server's home index (the SDK's home here shows its fixed tabs). */
class BCHomeTabModel

/** A group of the server's home index. */
class BCHomeSubGroupItem
