package videolist

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ex.videosdk.ext.view.getDp2px

/** Space between a list's rows: vertical dp below each row, horizontal dp on each side. */
class SpaceItemDecoration(private val vertical: Int, private val horizontal: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(horizontal.getDp2px(), 0, horizontal.getDp2px(), vertical.getDp2px())
    }
}
