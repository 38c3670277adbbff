package com.ex.videosdk.service

/** An ad service's error, with the message to show. */
class Error(val errorMsg: String)
