/*
 * A skip badge for an ad, built as a FrameLayout with a rounded 64x32 dp label pinned to the
 * top-right corner that counts seconds down. startCountdown drives a CountDownTimer that rewrites
 * the label on each tick and calls the finish listener at the end. The running flag and
 * remainingSeconds are shared between the timer and setDuration. On ACTION_UP, a touch inside the
 * label rectangle goes to the skip listener and any other touch goes to the ad click listener.
 * Detaching from the window stops the timer.
 */
package org.telrarix.ad.sdk.core.control;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

//方形文字
public class AdTextCountdownView extends FrameLayout {
    public final TextView skipText;
    public boolean running = false;
    public int duration = 5;
    public int remainingSeconds = 5;
    public float cornerRadiusDp = 16f;
    public float strokeWidthDp = 1f;
    public int skipBgColor = 0x80000000; // 半透明黑
    public int strokeColor = 0x80FFFFFF; // 50%白边
    public int skipTextColor = 0xFFFFFFFF;
    public float skipTextSize = 12f;
    /**
     * Only the literal "%ds" triggers formatting in updateSkipText; a format without it is shown
     * as plain text.
     */
    public String skipTextFormat = "跳过 %ds";
    public CountDownTimer countDownTimer;
    public OnAdClickListener adClickListener;
    public OnCountdownFinishListener countdownFinishListener;
    public OnSkipClickListener skipClickListener;
    public AdTextCountdownView(Context context) {
        this(context, null);
    }
    public AdTextCountdownView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public AdTextCountdownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
        // skipText must exist before applyStyle runs, because updateBackground calls
        // skipText.setBackground and would throw a NullPointerException if the order were swapped.
        skipText = new TextView(context);
        skipText.setTextColor(skipTextColor);
        skipText.setTextSize(skipTextSize);
        skipText.setGravity(Gravity.CENTER);
        skipText.setPadding(dpToPx(12), dpToPx(6), dpToPx(12), dpToPx(6));
        applyStyle(skipBgColor, strokeColor, cornerRadiusDp, strokeWidthDp);
        // The 64x32 dp size and 12 dp margins are repeated by hand in isInSkipArea, so a change
        // here must be mirrored there or the tap area will drift from the label.
        LayoutParams params = new LayoutParams(dpToPx(64), dpToPx(32));
        params.gravity = Gravity.TOP | Gravity.END;
        params.topMargin = dpToPx(12);
        params.rightMargin = dpToPx(12);
        addView(skipText, params);
        updateSkipText();
    }
    // ---------------- Public API ----------------
    public void startCountdown() {
        // A second call while running is ignored, so it neither restarts nor resets the count.
        if (running) return;
        running = true;
        remainingSeconds = duration;
        updateSkipText();
        // Any leftover timer is dropped before a new one is made, so two timers never write the
        // label at once.
        cancelTimer();
        countDownTimer = new CountDownTimer(duration * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 4999 ms left shows 4 and the label can drop below
                // duration soon after start.
                remainingSeconds = (int) (millisUntilFinished / 1000);
                updateSkipText();
            }

            @Override
            public void onFinish() {
                // running is cleared before the listener is notified, so the listener can call
                // startCountdown again.
                running = false;
                remainingSeconds = 0;
                updateSkipText();
                notifyCountdownFinished(); // ✅ 倒计时完成回调
            }
        };
        countDownTimer.start();
    }

    /**
     * remainingSeconds is not reset here, so the label keeps its last value until the next start
     * or setDuration.
     */
    public void stopCountdown() {
        cancelTimer();
        running = false;
    }

    public final void notifyCountdownFinished() {
        if (countdownFinishListener != null) {
            countdownFinishListener.onFinish2();
        }
    }

    public final void updateSkipText() {
        String text = skipTextFormat;
        if (text.contains("%ds")) {
            // For example, "跳过 %ds" with remainingSeconds 3 becomes "跳过 3s".
            text = String.format(text, remainingSeconds);
        }
        skipText.setText(text);
    }

    public final void cancelTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Cancelling here keeps timer callbacks from touching the view after it leaves the window.
        stopCountdown();
        super.onDetachedFromWindow();
    }

    // ---------------- Touch ----------------
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only an ACTION_UP inside the skip area goes to the skip listener and returns without the
        // ad click. Any other ACTION_UP is routed to performClick.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (isInSkipArea(event.getX(), event.getY())) {
                if (skipClickListener != null) skipClickListener.onSkipClick(this);
                return true;
            }
            return performClick();
        }
        // Returning true for DOWN and MOVE keeps the gesture addressed to this view, so the later
        // UP arrives here.
        return true;
    }

    @Override
    public boolean performClick() {
        // super runs any OnClickListener and the accessibility event first, then the ad listener
        // is called; the result is always true.
        super.performClick();
        if (adClickListener != null) adClickListener.onClick(this);
        return true;
    }

    // ---------------- 配置方法 ----------------
    public void setCornerRadiusDp(float radiusDp) { cornerRadiusDp = radiusDp; updateBackground(); }
    public void setDuration(int seconds) {
        // Zero or negative values throw IllegalArgumentException.
        if (seconds <= 0) throw new IllegalArgumentException("duration must > 0");
        duration = seconds;
        // While a countdown runs, the new length only applies on the next startCountdown.
        if (!running){
            remainingSeconds = seconds;
            updateSkipText();
        }
    }
    public void setOnAdClickListener(OnAdClickListener listener) { adClickListener = listener; }
    public void setOnCountdownFinishListener(OnCountdownFinishListener listener) { countdownFinishListener = listener; }
    public void setOnSkipClickListener(OnSkipClickListener listener) { skipClickListener = listener; }

    public void applyStyle(int bgColor, int strokeColor, float radiusDp, float strokeDp) {
        this.skipBgColor = bgColor;
        this.strokeColor = strokeColor;
        this.cornerRadiusDp = radiusDp;
        this.strokeWidthDp = strokeDp;
        updateBackground();
    }

    public void setSkipBgColor(int color) {
        skipBgColor = color;
        updateBackground();
    }
    public void setSkipTextColor(int color) {
        skipTextColor = color;
        skipText.setTextColor(color);
    }
    public void setSkipTextSize(float sizeSp) {
        skipTextSize = sizeSp;
        skipText.setTextSize(sizeSp);
    }
    public void setSkipTextFormat(String format) {
        skipTextFormat = format;
        updateSkipText();
    }

    // ---------------- 内部工具 ----------------
    public final void updateBackground() {
        // A new drawable is built on every call, so each style setter takes effect at once.
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(skipBgColor);
        bg.setCornerRadius(dpToPx(cornerRadiusDp));
        bg.setStroke(dpToPx(strokeWidthDp), strokeColor);
        skipText.setBackground(bg);
    }
    /**
     * For example, width 1080 px at density 3 gives right 1044, left 852, top 36 and bottom 132;
     * both edges count as inside.
     */
    public final boolean isInSkipArea(float x, float y) {
        int w = getWidth();
        int h = getHeight();
        float right = w - dpToPx(12);
        float left = right - dpToPx(64);
        float top = dpToPx(12);
        float bottom = top + dpToPx(32);
        return x >= left && x <= right && y >= top && y <= bottom;
    }
    public final int dpToPx(float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 12 dp at density 2.75 is
        // 33.5, which becomes 34.
        return (int)(dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    // ---------------- 回调接口 ----------------
    public interface OnCountdownFinishListener { void onFinish2(); }
    public interface OnSkipClickListener { void onSkipClick(View v); }
    public interface OnAdClickListener { void onClick(View v); }
}
