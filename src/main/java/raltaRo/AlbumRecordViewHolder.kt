/*
 * Binds one album record row: a selection check box, a cover image, a title, a play button and a
 * progress line showing watched and total episodes. Edit mode and selection arrive as bind
 * arguments on each call, so the holder keeps no state beyond its views. Create inflates the row
 * layout without attaching it, leaving attachment to RecyclerView.
 */
package raltaRo

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ex.videosdk.R
import com.ex.videosdk.bean.BaseListBean
import com.ex.videosdk.ext.util.getResourcesString
import com.ex.videosdk.ui.view.BCAlbumImageView

class AlbumRecordViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val checkBox = itemView.findViewById<ImageView>(R.id.record_album_checkBox)
    val imageView = itemView.findViewById<BCAlbumImageView>(R.id.record_album_image_view)
    val title = itemView.findViewById<TextView>(R.id.record_album_title)
    val creator = itemView.findViewById<TextView>(R.id.record_album_record)
    val playButton = itemView.findViewById<ImageView>(R.id.record_album_play)

    fun bind(video: BaseListBean.BaseVideoBean, isEdit: Boolean = false,
             isSelect: Boolean = false) {
        // In edit mode the check box shows and the play button hides; outside edit mode it is the
        // reverse.
        this.checkBox.visibility = if (isEdit) View.VISIBLE else View.GONE
        if (isSelect) {
            checkBox.setImageResource(R.mipmap.ic_check_on)
        } else {
            checkBox.setImageResource(R.mipmap.ic_check_off)
        }
        playButton.visibility = if(!isEdit) View.VISIBLE else View.GONE
        title.text = video.video_title
        imageView.setCoverImage(video.logo_img)
        val watchedStr = String.format(getResourcesString(itemView.context,R.string.watch_episode), video.last_episode_no)
        val episodeStr = String.format(getResourcesString(itemView.context,R.string.complete_set_episode), video.video_total)
        val target = "$watchedStr/$episodeStr"
        val watchedSpan = ForegroundColorSpan(Color.parseColor("#FFDF293A"))
        val totalSpan = ForegroundColorSpan(Color.parseColor("#99FFFFFF"))
        val spannable: Spannable = SpannableString(target)
        // For example, with watchedStr "Ep 3" and episodeStr "12 eps", target is "Ep 3/12 eps":
        // the watched colour covers indices 0 to 4, the slash at index 4 stays uncoloured, and the
        // total colour covers 5 to 11.
        spannable.setSpan(watchedSpan, 0, watchedStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(totalSpan, watchedStr.length + 1, target.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        creator.text = spannable
    }

    companion object Creator {

        fun create(parent: ViewGroup): AlbumRecordViewHolder {
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.evs_album_view_for_record, parent, false)
            return AlbumRecordViewHolder(itemView)
        }

    }
}
