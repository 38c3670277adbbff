/*
 * A square View that draws a faint track circle and a colored arc starting at 12 o'clock. The arc
 * grows clockwise as a CountDownTimer moves progress from 0 to 1 over countdownTime seconds, then
 * the finish listener is called. Colors, ring width, text size and duration come from XML
 * attributes, with defaults.
 */
package org.telrarix.ad.sdk.core.control;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;

import org.telrarix.ad.sdk.R;

//圆形自绘
public class CircleCountDownView extends View {
    public final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF ringBounds = new RectF();

    /**
     * progress is written only by the timer in startCountdown; onDraw turns it into the arc sweep.
     */
    public float progress; // 0~1
    public int ringColor;
    public float ringWidth;
    public int progressTextSize;
    public int progressTextColor;
    public int countdownTime;

    public CountDownTimer countDownTimer;
    public OnCountDownFinishListener finishListener;

    public CircleCountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 读取 XML 自定义属性
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CircleCountDownView);
        ringColor = ta.getColor(R.styleable.CircleCountDownView_ringColor, Color.parseColor("#3F51B5"));
        ringWidth = ta.getDimension(R.styleable.CircleCountDownView_ringWidth, dpToPx(4));
        progressTextSize = ta.getDimensionPixelSize(R.styleable.CircleCountDownView_progressTextSize, spToPx(16));
        progressTextColor = ta.getColor(R.styleable.CircleCountDownView_progressTextColor, Color.parseColor("#3F51B5"));
        // When the attribute is absent, the countdown lasts 60 seconds.
        countdownTime = ta.getInteger(R.styleable.CircleCountDownView_countdownTime, 60);
        // recycle releases the TypedArray once all attributes are read.
        ta.recycle();

        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(ringWidth);
        ringPaint.setStrokeCap(Paint.Cap.ROUND);

        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(progressTextSize);
        textPaint.setColor(progressTextColor);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measure mode is ignored and the smaller side is used for both, so 300x200 measures
        // as 200x200.
        int size = Math.min(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
        setMeasuredDimension(size, size);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Insetting by half the stroke keeps the ring inside the view: width 200 with ringWidth 8
        // gives bounds from 4 to 196.
        float offset = ringWidth / 2f;
        ringBounds.set(offset, offset, w - offset, h - offset);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 背景环
        ringPaint.setColor(0x1A000000);
        canvas.drawCircle(ringBounds.centerX(), ringBounds.centerY(), ringBounds.width() / 2, ringPaint);

        // 进度环
        ringPaint.setColor(ringColor);
        float sweepAngle = progress * 360f;
        // The arc starts at -90 degrees (the top); progress 0.25 sweeps 90 degrees clockwise.
        canvas.drawArc(ringBounds, -90f, sweepAngle, false, ringPaint);

        // 剩余秒数文字，仅计算不绘制
        String text = String.valueOf((int) ((1 - progress) * countdownTime));
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float textY = ringBounds.centerY() - (fm.top + fm.bottom) / 2;
    }

    // ========= 公共 API =========
    public void setCountdownTime(int seconds) {
        // A timer that is already running keeps its original length, and so does its onTick. The
        // new value is used by the text from the next frame on.
        this.countdownTime = seconds;
        invalidate();
    }

    public void startCountdown() {
        // The previous timer is cancelled and progress reset, so a restart begins from an empty
        // ring.
        cancelTimer();
        progress = 0f;
        invalidate();

        // The long multiply keeps the millisecond total from overflowing int for large second
        // counts.
        final long totalMillis = countdownTime * 1000L;
        countDownTimer = new CountDownTimer(totalMillis, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // For example, with 60000 ms total and 45000 ms left, progress is 0.25.
                progress = 1f - (float) millisUntilFinished / totalMillis;
                invalidate();
            }

            @Override
            public void onFinish() {
                // The last tick can stop short of 1, so onFinish sets the full ring before it
                // notifies.
                progress = 1f;
                invalidate();
                if (finishListener != null) finishListener.onFinish3();
            }
        };
        countDownTimer.start();
    }

    public void cancelTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    public void setOnCountDownFinishListener(OnCountDownFinishListener listener) {
        this.finishListener = listener;
    }

    // ========= 工具方法 =========
    public final int dpToPx(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    public final int spToPx(float sp) {
        // scaledDensity includes the user's font scale, unlike density in dpToPx.
        return (int) (sp * getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    // ========= 回调接口 =========
    public interface OnCountDownFinishListener {
        void onFinish3();
    }
}
