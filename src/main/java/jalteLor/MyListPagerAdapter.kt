/*
 * Backs a two-page ViewPager2 inside the host fragment, building the page fragment for a position
 * whenever the pager asks for it. FragmentStateAdapter keeps the created fragments and their saved
 * state, so createFragment returns a new instance on each call rather than a cached one.
 */
package jalteLor

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.ex.videosdk.ui.fragment.ChasingFragment
import com.ex.videosdk.ui.mylist.BCMyFavoriteAlbumListFragment
import com.ex.videosdk.ui.mylist.BCPlayHistoryAlbumListFragment

/**
 * 管理“我的收藏”和“播放历史”两个Tab的适配器。
 */
class MyListPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    /**
     * 创建指定位置上要显示的Fragment实例。
     * @param position ViewPager2的页面位置索引。
     * @return 对应的Fragment。
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> BCMyFavoriteAlbumListFragment() // “我的收藏”
            1 -> BCPlayHistoryAlbumListFragment() // “播放历史”
            else -> ChasingFragment.newInstance() // 默认返回追剧Fragment
        }
    }

    /**
     * 返回适配器中Fragment的总数。
     * @return Fragment的总数，此处为固定的2个。
     */
    override fun getItemCount(): Int = 2
}
