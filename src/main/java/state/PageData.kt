package state

/**
 * One page of a list as a screen gets it: whether the request succeeded, whether it was a refresh
 * (the first page) or a further page, whether more pages follow, the page's items, and on failure
 * the message and code to show.
 */
class PageData<T>(
    private val success: Boolean,
    val isEmpty: Boolean = false,
    isRefresh: Boolean = true,
    hasMore: Boolean = false,
    val isEmptyData: Boolean = false,
    val list: List<T> = emptyList(),
    private val errMessage: String = "",
    private val errCode: Int = -1,
) {
    private val refresh = isRefresh
    private val more = hasMore

    fun isSuccess(): Boolean = success
    fun isRefresh(): Boolean = refresh
    fun hasMore(): Boolean = more
    fun listData(): List<T> = list
    fun errorMessage(): String = errMessage
    fun errorCode(): Int = errCode
}
