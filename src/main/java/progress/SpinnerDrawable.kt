/*
 * Draws twelve radial strokes from half radius to full radius, 30 degrees apart, with alpha rising
 * step by step around the circle.
 */
package progress

import android.graphics.Canvas

/** Twelve spokes around the centre, fading round the circle; its view turns it. */
class SpinnerDrawable : ProgressDrawable() {
    override fun draw(canvas: Canvas) {
        val b = bounds
        val r = minOf(b.width(), b.height()) / 2f
        // An empty or inverted bounds rectangle draws nothing.
        if (r <= 0f) return
        paint.strokeWidth = r / 6f
        val alpha = paint.alpha
        canvas.save()
        canvas.translate(b.exactCenterX(), b.exactCenterY())
        for (i in 0 until 12) {
            // With paint alpha 255, spoke 1 gets 21 and spoke 12 gets 255; the original alpha is
            // restored after the loop so later draws start from it.
            paint.alpha = alpha * (i + 1) / 12
            canvas.drawLine(0f, -r / 2f, 0f, -r, paint)
            canvas.rotate(30f)
        }
        canvas.restore()
        paint.alpha = alpha
    }

    override fun getIntrinsicWidth(): Int = 48

    override fun getIntrinsicHeight(): Int = 48
}
