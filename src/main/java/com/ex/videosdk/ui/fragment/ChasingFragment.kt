/*
 * Builds the user page. onCreateView wraps the base layout in the optional top bar. initView makes
 * a pull reload the user and sets up the two-tab pager, and createObserver writes the user's name,
 * id and coins whenever liveUserInfo changes. The first load comes from lazyLoadData. Every load
 * passes ApiCallbackRunner before the view model asks for the user, and the refresh indicator is
 * stopped on both the success path and the error path.
 */
package com.ex.videosdk.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import api.ApiCallbackRunner
import com.ex.videosdk.R
import com.ex.videosdk.base.fragment.BaseFragment
import com.ex.videosdk.databinding.EvsFragmentMeBinding
import com.ex.videosdk.service.listener.OnApiCallbackListener
import com.ex.videosdk.ui.viewmodel.HomeVideoViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zjch.common.network.base.AppException
import jalteLor.MyListPagerAdapter

/**
 * The user's page of the videos they follow: who they are (from the SDK's server, refreshed by a
 * pull), and their two lists, 我的收藏 (favourites) and 播放历史 (play history).
 */
class ChasingFragment : BaseFragment<EvsFragmentMeBinding, HomeVideoViewModel>() {
    override fun isNavigation(): Boolean = false

    /**
     * Scoped to this fragment, so each instance gets its own view model.
     */
    override fun createViewModel(): HomeVideoViewModel = ViewModelProvider(this)[HomeVideoViewModel::class.java]

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        withTopBar(super.onCreateView(inflater, container, savedInstanceState), R.string.evs_tab_chasing)

    override fun initView(savedInstanceState: Bundle?) {
        // A pull reloads only the user info.
        viewBinding.meMenuRefreshBase.setOnRefreshListener { loadUser() }
        val pager = viewBinding.root.findViewById<ViewPager2>(R.id.me_list_view_pager)
        pager.adapter = MyListPagerAdapter(this)
        // Titles are looked up by tab position, so the pager must have exactly two pages for
        // titles[position] to stay in range.
        val titles = intArrayOf(R.string.evs_my_favorites, R.string.evs_play_history)
        TabLayoutMediator(viewBinding.root.findViewById<TabLayout>(R.id.me_list_tab_layout), pager) { tab, position ->
            tab.setText(titles[position])
        }.attach()
    }

    override fun createObserver() {
        // Observed with the view's lifecycle, so the binding is never written after the view is
        // destroyed.
        mViewModel.liveUserInfo.observe(viewLifecycleOwner) {
            viewBinding.myNameTv.text = it.nickname
            viewBinding.myIdTv.text = getString(R.string.evs_user_id, it.user_id)
            viewBinding.myCoinsTv.text = getString(R.string.evs_user_coins, it.coins)
        }
    }

    private fun loadUser() {
        ApiCallbackRunner.run(object : OnApiCallbackListener<String> {
            override fun onSuccess(data: String) {
                // finishRefresh is handed to getUserInfo as its callback; on the error path below
                // it is called directly.
                mViewModel.getUserInfo { viewBinding.meMenuRefreshBase.finishRefresh() }
            }

            override fun onError(e: AppException) {
                viewBinding.meMenuRefreshBase.finishRefresh()
            }
        })
    }

    override fun lazyLoadData() {
        // The first user load waits for lazyLoadData rather than happening in initView.
        loadUser()
    }

    companion object {
        @JvmStatic
        fun newInstance(type: Int = 1, topOffset: Int? = null, showTopBar: Boolean = false): ChasingFragment {
            val fragment = ChasingFragment()
            fragment.arguments = Bundle().apply {
                putInt("type", type)
                topOffset?.let { putInt("topOffset", it) }
                putBoolean("showTopBar", showTopBar)
            }
            return fragment
        }
    }
}
