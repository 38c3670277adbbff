/*
 * Clips a ConstraintLayout's children to a rounded rectangle, with all four corners rounded or
 * only the top two. onSizeChanged sets the radius from 16dp unless the setter already set one,
 * records the view bounds and rebuilds
 * clipPath. dispatchDraw then clips all child drawing to that cached path inside an offscreen
 * layer. The setters rebuild the path and invalidate, so the next draw uses the new shape.
 */
package com.sollalin.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sollalin.log.LogUtils;
import com.sollalin.util.DensityUtil;

public class RoundedCornerConstraintLayout extends ConstraintLayout {

    /**
     * updateClipPath uses this as a pixel value; both places that write it convert from dp first.
     */
    public float cornerRadius = 16f; // default in dp → converted later
    public boolean roundAllCorners = false;
    private boolean radiusSetByCaller = false;

    /**
     * The path is built only in updateClipPath and reused on every draw, so drawing creates no new
     * path.
     */
    public final Path clipPath = new Path();
    public final RectF bounds = new RectF();

    /**
     * Every constructor turns on child and padding clipping, so drawing stays inside this layout's
     * area.
     */
    public RoundedCornerConstraintLayout(Context context) {
        super(context);
        setClipChildren(true);
        setClipToPadding(true);
    }

    public RoundedCornerConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClipChildren(true);
        setClipToPadding(true);
    }

    public RoundedCornerConstraintLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setClipChildren(true);
        setClipToPadding(true);
    }

    /**
     * Update clip path based on bounds & radius.
     */
    public final void updateClipPath() {
        // Reset drops the previous shape, so switching roundAllCorners does not stack two
        // outlines.
        clipPath.reset();

        if (roundAllCorners) {
            clipPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
        } else {
            // Only top corners rounded
            float[] radii = new float[] {
                    cornerRadius, cornerRadius,
                    cornerRadius, cornerRadius,
                    0f, 0f,
                    0f, 0f
            };
            // The array holds an x and y radius for each corner in the order top-left, top-right,
            // bottom-right, bottom-left. With a 48px radius only the top corners curve, and the
            // bottom edge stays square.
            clipPath.addRoundRect(bounds, radii, Path.Direction.CW);
        }

        clipPath.close();
    }

    // ============================================================
    // DRAWING (WITH EXCEPTION SAFETY)
    // ============================================================

    @Override
    public final void dispatchDraw(Canvas canvas) {
        if (canvas == null) return;

        // Skip clipping when size is zero or negative
        if (getWidth() <= 0 || getHeight() <= 0) {
            // With no area there is no shape to clip to, so children draw directly.
            super.dispatchDraw(canvas);
            return;
        }

        try {
            // Null bounds make the layer cover the whole canvas; restoreToCount with the returned
            // count later drops the layer and the clip together.
            int save = canvas.saveLayer(
                    null,
                    null,
                    Canvas.ALL_SAVE_FLAG
            );
            try {
                canvas.clipPath(clipPath);
                super.dispatchDraw(canvas);
            } finally {
                canvas.restoreToCount(save);
            }
        } catch (Throwable t) {
            LogUtils.logError("RoundedCornerConstraintLayout", t);
            // If clipping fails, children are drawn again without the clip so the view is not left
            // blank; a second failure is dropped.
            try { super.dispatchDraw(canvas); } catch (Throwable ignored) {}
        }
    }

    // ============================================================
    // SIZE CHANGE (WITH SAFETY)
    // ============================================================

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Convert default dp radius → px
        if (!radiusSetByCaller) {
            cornerRadius = DensityUtil.dpToPx(getContext(), 16f);
        }

        // Bounds start at zero because the canvas in dispatchDraw uses the view's own coordinates.
        bounds.set(0, 0, w, h);
        updateClipPath();
    }

    // ============================================================
    // PUBLIC SETTERS
    // ============================================================

    public void setCornerRadius(float radiusDp) {
        // The radius is given in dp and stored in pixels. The path is rebuilt at once from the
        // current bounds, which stay empty until the first size change.
        this.cornerRadius = DensityUtil.dpToPx(getContext(), radiusDp);
        this.radiusSetByCaller = true;
        updateClipPath();
        invalidate();
    }

    public void setRoundAllCorners(boolean enabled) {
        this.roundAllCorners = enabled;
        updateClipPath();
        // invalidate forces a redraw, because dispatchDraw only reads the cached path.
        invalidate();
    }
}
