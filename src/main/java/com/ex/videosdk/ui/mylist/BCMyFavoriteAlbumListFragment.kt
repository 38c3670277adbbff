/*
 * Shows the user's favorited videos as a refreshable, pageable list and opens a video's detail
 * list when an item is tapped. Data reaches loadFinish by a chain: lazyLoadData or the loading
 * view's callback calls initData, ApiCallbackRunner gates the request, the view model's
 * getChasingList runs, and liveDataChasingList delivers the resulting PageData. loadFinish then
 * updates the adapter, closes the refresh or load-more indicator and switches the loading view. A
 * second observer on liveDataIsEdit toggles selection mode and the bottom bar.
 */
package com.ex.videosdk.ui.mylist

import android.os.Bundle
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager

import api.ApiCallbackRunner

import state.PageData

import jalteLor.VideoListAdapter
import videolist.SpaceItemDecoration

import com.ex.videosdk.BCVideoSDK
import com.ex.videosdk.base.fragment.BaseRefreshRecyclerFragment
import com.ex.videosdk.bean.BaseListBean
import com.ex.videosdk.databinding.EvsFragmentMyAlbumListBinding
import com.ex.videosdk.domain.qce.open.VideoDetailParams
import com.ex.videosdk.ext.view.init
import com.ex.videosdk.service.listener.OnApiCallbackListener
import com.ex.videosdk.ui.mylist.viewModel.BCMyListViewModel
import com.zjch.common.network.base.AppException

import unnamed.LoadingViewHelper
import unnamed.LoadingViewHelper.Companion.showEmpty
import unnamed.LoadingViewHelper.Companion.showError

class BCMyFavoriteAlbumListFragment :
    BaseRefreshRecyclerFragment<EvsFragmentMyAlbumListBinding, BCMyListViewModel>() {
    /**
     * Assigned in initAdapter; both observers and loadFinish read it, so it must be set before
     * either LiveData emits, or the lateinit access throws.
     */
    lateinit var adapter: VideoListAdapter
    private var topOffset: Int? = null
    override fun isNavigation(): Boolean {
        return false
    }

    override fun createViewModel(): BCMyListViewModel = BCMyListViewModel.getInstance()
    override fun createObserver() {
        mViewModel.liveDataChasingList.observe(viewLifecycleOwner) {
            loadFinish(it)
        }
        mViewModel.liveDataIsEdit.observe(viewLifecycleOwner) {
            adapter.setSelectionMode(it)
            if (it) {
                viewBinding.bottomView.visibility = View.VISIBLE
            } else {
                viewBinding.bottomView.visibility = View.GONE
            }
        }
    }

    /**
     * Each result both fills the list and closes whichever indicator started it, so the refresh
     * layout never stays spinning.
     */
    private fun loadFinish(data: PageData<BaseListBean.BaseVideoBean>) {
        val refreshLayout = viewBinding.recBaseTvList.refreshBase
        if (data.isSuccess()) {
            // The second argument is true only for non-refresh pages, so the adapter can tell a
            // first page from a following one.
            adapter.updateItems(data.listData(), !data.isRefresh())

            if (data.isRefresh()) { //是刷新
                refreshLayout.finishRefresh()
            } else {
                // Without more pages the footer is closed for good, and further load-more attempts
                // stop.
                if (data.hasMore()) refreshLayout.finishLoadMore()
                else refreshLayout.finishLoadMoreWithNoMoreData()
            }
            loadsir.showSuccess()
            // Success is shown first and then replaced by the empty view when nothing is listed,
            // e.g. a refresh that returns zero items.
            if (adapter.itemCount == 0) loadsir.showEmpty()
        } else {
            // A failed refresh shows the error view, while a failed later page leaves loaded items
            // visible and only marks the footer as having no more data.
            if (data.isRefresh()) {
                refreshLayout.finishRefresh()
                loadsir.showError(data.errorMessage())
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }

    override fun initAdapter(view: View) {
        super.initAdapter(view)
        adapter = VideoListAdapter { item, _ ->

            BCVideoSDK.instance.jumpVideoDetailList(this, VideoDetailParams(item.video_id))

        }
        viewBinding.recBaseTvList.recBase.init(
            LinearLayoutManager(context),
            adapter
        )
    }

    override fun initData(refresh: Boolean) {
        // The view model is only asked for data in onSuccess; the String passed there is ignored.
        ApiCallbackRunner.run(object : OnApiCallbackListener<String> {
            override fun onSuccess(data: String) {
                mViewModel.getChasingList(refresh)
            }

            // Mirrors the failure branch of loadFinish, because when this runs no PageData arrives
            // to close the indicators.
            override fun onError(error: AppException) {
                val refreshLayout = viewBinding.recBaseTvList.refreshBase
                if (refresh) {
                    refreshLayout.finishRefresh()
                    loadsir.showError(error.message.orEmpty())
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }

        })

    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mViewModel.loginSDK()
        viewBinding.recBaseTvList.recBase.addItemDecoration(SpaceItemDecoration(16, 0))
        val refreshLayout = viewBinding.recBaseTvList.refreshBase
        // loadsir must be assigned here before initData or loadFinish run, since both call it; its
        // callback reloads from the first page.
        loadsir = LoadingViewHelper.showLoading(500, refreshLayout) { initData(true) }
        // topOffset is null unless set elsewhere, in which case the list's top margin is reset to
        // 0.
        val layoutParams = viewBinding.recBaseTvList.root.layoutParams as ConstraintLayout.LayoutParams
        if (topOffset != null) {
            layoutParams.topMargin = topOffset!!
        } else {
            layoutParams.topMargin = 0
        }
    }

    override fun lazyLoadData() {
        initData(true)
    }
}
