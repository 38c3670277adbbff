/*
 * Shows the server's video menus as a pull-to-refresh list, and a tap on one opens its videos. A
 * load runs initData, then ApiCallbackRunner, then getTvMenuList, and the page arrives in
 * liveTvMenuList. The observer hands that page to the adapter, the loading view and the refresh
 * layout. The loadsir set in initView is shared by that observer, the retry and the error path.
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
import com.ex.videosdk.bean.TvListBean
import com.ex.videosdk.databinding.EvsLayoutBaseRecyclerviewBinding
import com.ex.videosdk.ext.view.init
import com.ex.videosdk.service.listener.OnApiCallbackListener
import com.ex.videosdk.ui.adapter.AdapterTextList
import com.ex.videosdk.ui.viewmodel.HomeVideoViewModel
import com.zjch.common.network.base.AppException
import unnamed.LoadingViewHelper
import unnamed.LoadingViewHelper.Companion.showError

/** The video menus (TV lists) of the SDK's server; a menu opens its videos (TvDetailListActivity). */
class TvListFragment : BaseRefreshRecyclerFragment<EvsLayoutBaseRecyclerviewBinding, HomeVideoViewModel>() {
    /**
     * Each row is the evs_menu_item string filled with the menu's name and its video count.
     */
    private val adapter = AdapterTextList<TvListBean.MenuBean> { context, menu ->
        context.getString(R.string.evs_menu_item, menu.menu_name, menu.video_count)
    }

    override fun isNavigation(): Boolean = false

    override fun createViewModel(): HomeVideoViewModel = ViewModelProvider(this)[HomeVideoViewModel::class.java]

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        withTopBar(super.onCreateView(inflater, container, savedInstanceState), R.string.evs_tab_theater)

    override fun initAdapter(view: View) {
        super.initAdapter(view)
        viewBinding.recBase.init(LinearLayoutManager(context), adapter)
        // The tapped menu is read from the adapter's items by position, and its menu_id picks the
        // list the next screen opens.
        adapter.setOnItemClickListener { a, _, position -> BCVideoSDK.instance.jumpTvDetailList(this, a.items[position].menu_id) }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // A retry from the loading view reloads from the first page.
        loadsir = LoadingViewHelper.showLoading(500, viewBinding.refreshBase) { initData(true) }
    }

    override fun createObserver() {
        mViewModel.liveTvMenuList.observe(viewLifecycleOwner) {
            LoadingViewHelper.applyListResult(it, adapter, loadsir, viewBinding.recBase, viewBinding.refreshBase)
        }
    }

    /**
     * With refresh true the view model asks for the first page, and with false for the page after
     * the last one loaded. The request only goes out once ApiCallbackRunner reports success;
     * otherwise the loading view shows the error.
     */
    override fun initData(refresh: Boolean) {
        ApiCallbackRunner.run(object : OnApiCallbackListener<String> {
            override fun onSuccess(data: String) {
                mViewModel.getTvMenuList(refresh)
            }

            override fun onError(e: AppException) {
                // A null message is passed as an empty text, together with the error code.
                loadsir.showError(e.message ?: "", e.errCode)
            }
        })
    }

    override fun lazyLoadData() {
        initData(true)
    }

    companion object {
        @JvmStatic
        fun newInstance(type: Int, topOffset: Int?): TvListFragment {
            val fragment = TvListFragment()
            // type is always stored, but topOffset only when given, so its absence stays apart
            // from an offset of 0.
            fragment.arguments = Bundle().apply {
                putInt("type", type)
                topOffset?.let { putInt("topOffset", it) }
            }
            return fragment
        }
    }
}
