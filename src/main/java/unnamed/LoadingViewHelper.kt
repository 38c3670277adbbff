/*
 * Drives a LoadSir LoadService that switches a page between its content and its empty or error
 * state layouts, and maps paged list results onto a BaseQuickAdapter and a SmartRefreshLayoutEx.
 * showLoading registers the root view and returns the service; applyListResult then picks the
 * state to show after each page, with showEmpty and showError filling in the state views before
 * displaying them. Retry taps from the state layouts go through a time throttle kept in one field
 * shared by every registered view.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import state.ErrorType
import state.PageData
import loadstate.LoadService
import loadstate.LoadSir
import com.ex.videosdk.R
import com.ex.videosdk.base.adapter.BaseQuickAdapter
import com.ex.videosdk.ext.view.load
import com.ex.videosdk.ext.view.visibleOrGone
import com.ex.videosdk.refresh.SmartRefreshLayoutEx

abstract class LoadingViewHelper {
    companion object {
        /**
         * Shared by every LoadService made through showLoading, so a retry on one screen also
         * throttles retries on another screen within the same window.
         */
        @JvmField
        var lastClickTime = 0L

        @JvmStatic
        fun LoadService.showEmpty(title: String = "", titleTry: String = "", img: String = "", iconVisibility: Boolean = true) {
            showCallbackEmpty(title, titleTry, img, iconVisibility)
            showCallback(EmptyStateLayout::class.java)
        }

        @JvmStatic
        fun LoadService.showCallbackEmpty(title: String = "", titleTry: String = "", img: String = "", iconVisibility: Boolean = true) {
            // Empty arguments leave the layout's own text and image as they are, while the icon
            // visibility is applied on every call.
            setCallback(EmptyStateLayout::class.java) { context, view ->

                if (title.isNotEmpty()) view.findViewById<TextView>(R.id.tvCallBackEmptyTitle).text = title
                if (titleTry.isNotEmpty()) view.findViewById<TextView>(R.id.tvCallBackEmptyTry).text = titleTry
                if (img.isNotEmpty()) view.findViewById<ImageView>(R.id.ivCallBackEmptyIcon).load(img)
                view.findViewById<View>(R.id.ivCallBackEmptyIcon).visibleOrGone(iconVisibility)
            }
        }

        @JvmStatic
        fun <T> applyListResult(
            data: PageData<T>,
            baseQuickAdapter: BaseQuickAdapter<T, *>,
            loadService: LoadService,
            recyclerView: RecyclerView,
            refreshLayout: SmartRefreshLayoutEx
        ) {
            // On success, a refresh replaces the adapter list and a load-more appends to it; the
            // footer is then told whether more pages exist.
            if (data.isSuccess()) {
                //成功
                loadService.showSuccess()
                if (data.isRefresh()) {

                    refreshLayout.finishRefresh()
                    baseQuickAdapter.submitList(data.listData())
                } else {
                    baseQuickAdapter.addAll(data.listData())
                }
                if (data.hasMore()) {
                    refreshLayout.finishLoadMore()
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData()
                }
                // This is checked after merging, so only a page that leaves the adapter with no
                // items at all shows the empty state; an empty load-more page after earlier items
                // does not.
                if (baseQuickAdapter.getItems().isEmpty()) {
                    loadService.showEmpty()
                }

            } else {
                // A failed refresh replaces the page with the error layout, while a failed
                // load-more only ends paging, so existing items stay visible.
                if (data.isRefresh()) {
                    refreshLayout.finishRefresh()
                    loadService.showError(data.errorMessage(), data.errorCode())
                } else refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }


        @JvmStatic
        fun LoadService.showError(message: String = "", code: Int = -1, tips: String = "", retryText: String = "") {
            setCallback(ErrorStateLayout::class.java) { context, view ->
                val img = view.findViewById<ImageView>(R.id.error_img)
                val title = view.findViewById<TextView>(R.id.error_title)
                val tip = view.findViewById<TextView>(R.id.error_tip)
                val tvRetryButton = view.findViewById<TextView>(R.id.error_retry)
                when (code) {
                    ErrorType.NETWORK_ERROR.key, ErrorType.TIMEOUT_ERROR.key -> {
                        img.setImageResource(R.mipmap.bc_ic_network_error)
                        tip.text = view.context.getString(R.string.check_network_click_reload)
                        tvRetryButton.text = view.context.getString(R.string.click_retry)
                    }

                    10024, 10029, 10025 -> {


                        img.setImageResource(R.mipmap.bc_ic_unauth)
                        tip.text = ""
                        tvRetryButton.text = view.context.getString(R.string.click_retry)
                    }

                    else -> {
                        img.setImageResource(R.mipmap.bc_ic_unauth)
                        tip.text = ""
                        tvRetryButton.text = view.context.getString(R.string.click_retry)
                    }
                }
                // These overrides run after the code-based defaults, so any non-empty argument
                // takes precedence over them.
                if (message.isNotEmpty()) {
                    title.text = message
                }
                if (tips.isNotEmpty()) {
                    tip.text = tips
                }
                if (retryText.isNotEmpty()) {
                    tvRetryButton.text = retryText
                }

            }
            showCallback(ErrorStateLayout::class.java)
        }

        @JvmStatic
        fun showLoading(
            throttleTime: Long,
            rootView: View,
            retry: () -> Unit
        ): LoadService {
            // The page starts in the success state, and a tap on a state layout calls retry
            // through the throttle.
            val loadService = LoadSir.getDefault()
                .register(rootView) {
                    throttleCallback(throttleTime, retry, it) // 自定义重连函数
                }
            loadService.showSuccess()
            return loadService
        }

        private fun throttleCallback(throttleTime: Long, callback: () -> Unit, view: View?) {
            val currentTimeMillis = System.currentTimeMillis()
            // With throttleTime 1000 and lastClickTime 5000, a tap at 5600 is ignored and a tap at
            // 6200 runs; the first tap ever, while lastClickTime is 0, always runs.
            if (lastClickTime != 0L && currentTimeMillis - lastClickTime < throttleTime) {
                return
            }
            lastClickTime = currentTimeMillis

            callback()

        }
    }
}
