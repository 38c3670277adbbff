package com.ex.videosdk.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.ex.videosdk.ext.view.load

/** A video's cover: the placeholder, then the image at its address. */
class BCAlbumImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {
    fun setCoverImage(url: String) {
        load(url)
    }
}
