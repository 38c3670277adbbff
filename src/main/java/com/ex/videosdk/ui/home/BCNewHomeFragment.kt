/*
 * Hosts the home page: an optional top bar with back and search, over a ViewPager2 of three tabs
 * (recommended, chasing and the TV menus) whose titles a TabLayoutMediator shows. Three arguments
 * steer it: showTopBar (default true), topOffset (top padding, used only when present) and
 * defaultSelectTab (default 0). The pager's adapter creates each tab's fragment from its position,
 * and the mediator is attached only after that adapter is set.
 */
package com.ex.videosdk.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.viewpager.ViewPagerHelper
import com.ex.videosdk.BCVideoSDK
import com.ex.videosdk.R
import com.ex.videosdk.databinding.EvsFragmentNewHomeBinding
import com.ex.videosdk.ui.fragment.ChasingFragment
import com.ex.videosdk.ui.fragment.RecommendNewFragment
import com.ex.videosdk.ui.fragment.TvListFragment
import com.google.android.material.tabs.TabLayoutMediator

/**
 * The SDK's home page, new style: a top bar (back, search) over the tabs 推荐 (recommended), 追剧
 * (the user's favourites and play history) and 剧场 (the video menus), opened at defaultSelectTab.
 * The older home pages show the same tabs without the top bar.
 */
open class BCNewHomeFragment : Fragment() {
    private lateinit var binding: EvsFragmentNewHomeBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = EvsFragmentNewHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if the fragment has no arguments; newInstance always gives it a bundle.
        val args = requireArguments()
        binding.topBar.visibility = if (args.getBoolean("showTopBar", true)) View.VISIBLE else View.GONE
        // The offset replaces all padding, so left, right and bottom become 0.
        if (args.containsKey("topOffset")) view.setPadding(0, args.getInt("topOffset"), 0, 0)
        binding.ivBack.setOnClickListener { requireActivity().finish() }
        binding.searchBarContainer.setOnClickListener { BCVideoSDK.instance.jumpSearchActivity(requireActivity()) }
        binding.icSearch.setOnClickListener { BCVideoSDK.instance.jumpSearchActivity(requireActivity()) }
        // The order of titles must match the positions in createFragment: 0 is recommended, 1 is
        // chasing, and any other position is the TV menus.
        val titles = intArrayOf(R.string.evs_tab_recommend, R.string.evs_tab_chasing, R.string.evs_tab_theater)
        binding.homeViewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = titles.size
            override fun createFragment(position: Int): Fragment = when (position) {
                0 -> RecommendNewFragment.newInstance(1, null, false)
                1 -> ChasingFragment.newInstance()
                else -> TvListFragment.newInstance(1, null)
            }
        }
        ViewPagerHelper.disableOverScroll(binding.homeViewPager)
        TabLayoutMediator(binding.homeTabLayout, binding.homeViewPager) { tab, position -> tab.setText(titles[position]) }.attach()
        // Runs only on first creation, so after a restore the pager keeps the tab it had.
        if (savedInstanceState == null) binding.homeViewPager.setCurrentItem(args.getInt("defaultSelectTab", 0), false)
    }

    companion object {
        @JvmStatic
        fun newInstance(topOffset: Int?): BCNewHomeFragment {
            val fragment = BCNewHomeFragment()
            fragment.arguments = Bundle().apply {
                // Only topOffset is set here, so showTopBar and defaultSelectTab take their
                // defaults: the top bar shows and the first tab opens.
                topOffset?.let { putInt("topOffset", it) }
            }
            return fragment
        }
    }
}
