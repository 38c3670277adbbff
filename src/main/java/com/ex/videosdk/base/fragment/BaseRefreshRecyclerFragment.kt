package com.ex.videosdk.base.fragment

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.ex.videosdk.R
import com.ex.videosdk.base.viewmodel.BaseViewModel
import com.ex.videosdk.refresh.SmartRefreshLayoutEx

/**
 * A fragment showing one paged list in its refresh layout (R.id.refreshBase): initAdapter sets the
 * list up, a refresh asks initData(true) for the first page and a load-more initData(false) for
 * the next.
 */
abstract class BaseRefreshRecyclerFragment<VB : ViewBinding, VM : BaseViewModel> : BaseFragment<VB, VM>() {
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initAdapter(viewBinding.root)
    }

    open fun initAdapter(view: View) {
        view.findViewById<SmartRefreshLayoutEx>(R.id.refreshBase)?.apply {
            setOnRefreshListener { initData(true) }
            setOnLoadMoreListener { initData(false) }
        }
    }

    abstract fun initData(refresh: Boolean)
}
