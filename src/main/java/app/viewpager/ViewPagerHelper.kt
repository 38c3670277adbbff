/*
 * Reaches the RecyclerView inside ViewPager2 through reflection on its private mRecyclerView
 * field. If that fails, the helpers return null or leave the pager unchanged.
 */
package app.viewpager

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

object ViewPagerHelper {

    @JvmStatic
    fun getRecyclerView(viewPager2: ViewPager2): RecyclerView? {
        return try {
            val field = ViewPager2::class.java.getDeclaredField("mRecyclerView")
            field.isAccessible = true
            field.get(viewPager2) as RecyclerView
        } catch (e: Exception) {
            null
        }
    }

    @JvmStatic
    fun disableOverScroll(viewPager2: ViewPager2) {
        try {
            val field = ViewPager2::class.java.getDeclaredField("mRecyclerView")
            field.isAccessible = true
            val recyclerView = field.get(viewPager2) as RecyclerView
            // OVER_SCROLL_NEVER stops the edge glow when the user drags past the first or last
            // page.
            recyclerView.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        } catch (e: Exception) {

        }
    }
}
