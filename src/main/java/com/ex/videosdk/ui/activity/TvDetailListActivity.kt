/*
 * Shows a video menu's videos a page at a time. initView wires pull-to-refresh, load-more and a
 * loading view, and each of these goes through initData. A load first passes ApiCallbackRunner and
 * only then asks the view model for data. The view model's two LiveData set the screen title and
 * hand each list result to LoadingViewHelper, which updates the adapter, the loading view and the
 * refresh layout together.
 */
package com.ex.videosdk.ui.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import api.ApiCallbackRunner
import com.ex.videosdk.BCVideoSDK
import com.ex.videosdk.base.activity.BaseActivity
import com.ex.videosdk.databinding.EvsLayoutBaseRecyclerviewBinding
import com.ex.videosdk.domain.qce.open.VideoDetailParams
import com.ex.videosdk.ext.view.init
import com.ex.videosdk.service.listener.OnApiCallbackListener
import com.ex.videosdk.ui.adapter.dialog.AdapterVideoList
import com.ex.videosdk.ui.viewmodel.HomeVideoViewModel
import com.zjch.common.network.base.AppException
import unnamed.LoadingViewHelper
import unnamed.LoadingViewHelper.Companion.showError

/** The videos of one video menu (extra menuId), paged, under the menu's name; a video opens its detail list. */
class TvDetailListActivity : BaseActivity<EvsLayoutBaseRecyclerviewBinding, HomeVideoViewModel>() {
    private val adapter = AdapterVideoList(mutableListOf())
    /**
     * Lazy because the intent is not yet set when the activity's fields initialise; a missing
     * extra gives 0.
     */
    private val menuId by lazy { intent.getIntExtra("menuId", 0) }

    override fun initView(savedInstanceState: Bundle?) {
        viewBinding.recBase.init(LinearLayoutManager(this), adapter)
        adapter.setOnItemClickListener { a, _, position ->
            BCVideoSDK.instance.jumpVideoDetailList(this, VideoDetailParams(a.items[position].video_id))
        }
        viewBinding.refreshBase.setOnRefreshListener { initData(true) }
        viewBinding.refreshBase.setOnLoadMoreListener { initData(false) }
        // Retrying from the loading view reloads from the first page.
        loadsir = LoadingViewHelper.showLoading(500, viewBinding.refreshBase) { initData(true) }
        initData(true)
    }

    override fun createObserver() {
        mViewModel.liveTvMenuName.observe(this) { title = it }
        mViewModel.liveTvDetailList.observe(this) {
            LoadingViewHelper.applyListResult(it, adapter, loadsir, viewBinding.recBase, viewBinding.refreshBase)
        }
    }

    /**
     * Refresh and retry pass true and load-more passes false, and the flag goes unchanged to
     * getTvDetailList. A failure in ApiCallbackRunner shows its message and code in the loading
     * view, with empty text when the exception has no message.
     */
    private fun initData(refresh: Boolean) {
        ApiCallbackRunner.run(object : OnApiCallbackListener<String> {
            override fun onSuccess(data: String) {
                mViewModel.getTvDetailList(refresh, menuId)
            }

            override fun onError(e: AppException) {
                loadsir.showError(e.message ?: "", e.errCode)
            }
        })
    }
}
