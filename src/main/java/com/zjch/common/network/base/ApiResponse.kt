package com.zjch.common.network.base

/** The SDK server's answer: its code (200 when it did what was asked), message and data. */
class ApiResponse<T>(val code: Int = 0, val msg: String = "", val data: T? = null) {
    fun isSuccess(): Boolean = code == 200
}
