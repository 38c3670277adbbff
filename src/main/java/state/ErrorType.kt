package state

/** Errors of a request that never got the server's answer; the key is the code they are shown with. */
enum class ErrorType(val key: Int, val message: String) {
    NETWORK_ERROR(1002, "网络连接失败，请检查网络"),
    TIMEOUT_ERROR(1006, "网络连接超时，请稍后再试"),
}
