/* Stand-in for the Ptg ad SDK's UI components (com.lanmelor.ptgapi), which no registry serves: only the members its callers use. */
package com.lanmelor.ptgapi.component.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** The video player of native ads: here it shows the video's address instead of playing it. */
public class PtgVideoView extends TextView {
    private float ratio;

    public PtgVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoRatio(float ratio) {
        this.ratio = ratio;
        requestLayout();
    }

    public void setVideoPath(String path) {
        setText("视频 " + path);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (ratio > 0 && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (width / ratio), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
