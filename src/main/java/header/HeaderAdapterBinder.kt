/*
 * bind wraps the list's adapter in a ConcatAdapter and sets it on the RecyclerView;
 * setHeaderAdapter then swaps a single header in at the front.
 */
package header

import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView

/** Shows a header adapter's rows above a list's own rows in one RecyclerView. */
class HeaderAdapterBinder private constructor(private val concat: ConcatAdapter) {
    private var header: RecyclerView.Adapter<*>? = null

    fun setHeaderAdapter(adapter: RecyclerView.Adapter<*>) {
        // Removing the previous header first keeps one header, at index 0, above the list rows.
        header?.let { concat.removeAdapter(it) }
        header = adapter
        concat.addAdapter(0, adapter)
    }

    class Builder(private val adapter: RecyclerView.Adapter<*>) {
        fun bind(recyclerView: RecyclerView): HeaderAdapterBinder {
            val concat = ConcatAdapter(adapter)
            recyclerView.adapter = concat
            return HeaderAdapterBinder(concat)
        }
    }
}
