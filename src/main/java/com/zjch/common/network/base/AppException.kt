package com.zjch.common.network.base

/** A request that failed: the server's code (or an ErrorType key) and the message to show. */
class AppException(val errCode: Int, message: String?) : Exception(message)
