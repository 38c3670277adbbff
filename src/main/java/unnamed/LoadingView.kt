/*
 * Page-state component that shows a loading spinner. Once its layout is inflated it puts a
 * SpinnerDrawable into the ivLoading image, starts the animation on attach and stops it on detach.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Animatable
import android.view.View
import android.widget.ImageView

import pagestate.PageComponent

import progress.ProgressDrawable
import progress.SpinnerDrawable

import com.ex.videosdk.R

internal class LoadingView : PageComponent() {

	var mProgressView: ImageView? = null
	var mProgressDrawable: ProgressDrawable? = null

	override fun onCreateView(): Int {
		return R.layout.evs_layout_loading
	}

	override fun onReloadEvent(context: Context, view: View?): Boolean {
		return true
	}

	override fun onViewCreate(context: Context, view: View?) {
		super.onViewCreate(context, view)
		mProgressView = view?.findViewById(R.id.ivLoading)
		mProgressDrawable = SpinnerDrawable()
		// The negative literal is the ARGB int 0xFF666666, an opaque grey.
		mProgressDrawable!!.setColor(-0x99999a)
		mProgressView!!.setImageDrawable(mProgressDrawable)
	}

	override fun onAttach(context: Context, view: View) {
		super.onAttach(context, view)
		onStartAnimator()
	}

	override fun onDetach() {
		super.onDetach()
		onFinish()
	}

	fun onFinish() {
		// Throws if onViewCreate has not run yet, because mProgressView is only set there.
		val imageView = mProgressView!!
		val drawable = imageView.drawable
		if (drawable is Animatable) {
			if (drawable.isRunning) {
				drawable.stop()
			}
		} else {
			// Resets the rotation that onStartAnimator started, with no animated turn back.
			imageView.animate().rotation(0f).duration = 0
		}
	}

	fun onStartAnimator() {
		mProgressView!!.visibility = View.VISIBLE
		val imageView = mProgressView!!
		val drawable = imageView.drawable
		if (drawable is Animatable) {
			drawable.start()
		} else {
			// Fallback for drawables that don't animate themselves: 100 full turns over 100000 ms,
			// which is one turn per second.
			imageView.animate().rotation(100f * 360f).duration = 100000
		}
	}


}
