/*
 * Shows recommended videos in the base refresh-list fragment. initAdapter attaches the list and
 * opens a tapped video's detail through BCVideoSDK. initView adds a loading view whose retry
 * reloads the first page, and createObserver passes each list result to LoadingViewHelper, which
 * updates the adapter, the loading view and the refresh layout together. Each load passes
 * ApiCallbackRunner before the view model is asked, and the first load comes from lazyLoadData.
 */
package com.ex.videosdk.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import api.ApiCallbackRunner
import com.ex.videosdk.BCVideoSDK
import com.ex.videosdk.R
import com.ex.videosdk.base.fragment.BaseRefreshRecyclerFragment
import com.ex.videosdk.databinding.EvsLayoutBaseRecyclerviewBinding
import com.ex.videosdk.ext.view.init
import com.ex.videosdk.service.listener.OnApiCallbackListener
import com.ex.videosdk.ui.adapter.dialog.AdapterVideoList
import com.ex.videosdk.ui.viewmodel.HomeVideoViewModel
import com.zjch.common.network.base.AppException
import unnamed.LoadingViewHelper
import unnamed.LoadingViewHelper.Companion.showError

/** Recommended videos, paged, from the SDK's server; a video opens its detail list. */
class RecommendNewFragment : BaseRefreshRecyclerFragment<EvsLayoutBaseRecyclerviewBinding, HomeVideoViewModel>() {
    private val adapter = AdapterVideoList(mutableListOf())

    override fun isNavigation(): Boolean = false

    override fun createViewModel(): HomeVideoViewModel = ViewModelProvider(this)[HomeVideoViewModel::class.java]

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        withTopBar(super.onCreateView(inflater, container, savedInstanceState), R.string.evs_tab_recommend)

    override fun initAdapter(view: View) {
        // The base class's setup runs first; then the list gets its layout manager and this
        // adapter.
        super.initAdapter(view)
        viewBinding.recBase.init(LinearLayoutManager(context), adapter)
        adapter.setOnItemClickListener { a, _, position -> BCVideoSDK.instance.jumpVideoDetail(this, a.items[position].video_id, true) }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Retrying from the loading view reloads from the first page.
        loadsir = LoadingViewHelper.showLoading(500, viewBinding.refreshBase) { initData(true) }
    }

    override fun createObserver() {
        // Observed with the view's lifecycle, so a result that arrives after the view is gone
        // never reaches the binding.
        mViewModel.liveRecommendList.observe(viewLifecycleOwner) {
            LoadingViewHelper.applyListResult(it, adapter, loadsir, viewBinding.recBase, viewBinding.refreshBase)
        }
    }

    /**
     * Overrides the base class's load hook, and refresh goes unchanged to getRecommendList. A
     * failure in ApiCallbackRunner shows its message and code in the loading view, with empty text
     * when the exception has none.
     */
    override fun initData(refresh: Boolean) {
        ApiCallbackRunner.run(object : OnApiCallbackListener<String> {
            override fun onSuccess(data: String) {
                mViewModel.getRecommendList(refresh)
            }

            override fun onError(e: AppException) {
                loadsir.showError(e.message ?: "", e.errCode)
            }
        })
    }

    override fun lazyLoadData() {
        initData(true)
    }

    companion object {
        @JvmStatic
        fun newInstance(type: Int, topOffset: Int?, showTopBar: Boolean): RecommendNewFragment {
            val fragment = RecommendNewFragment()
            fragment.arguments = Bundle().apply {
                putInt("type", type)
                topOffset?.let { putInt("topOffset", it) }
                putBoolean("showTopBar", showTopBar)
            }
            return fragment
        }
    }
}
