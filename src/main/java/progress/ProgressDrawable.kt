/*
 * Base for one-colour progress drawables. Subclasses draw with the shared paint, and colour, alpha
 * and colour filter all go to that paint.
 */
package progress

import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

/** A progress indicator drawn in one colour. */
abstract class ProgressDrawable : Drawable() {
    protected val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setColor(color: Int) {
        paint.color = color
        // Only a colour change asks for a redraw here; alpha and filter changes do not.
        invalidateSelf()
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Drawable's opacity")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
