package com.ex.videosdk.bean.motivation

/** A reward task the server made (the SDK's screens here start none). */
class CreateTaskBean

/** A reward task's state (the SDK's screens here check none). */
class CheckTaskBean
