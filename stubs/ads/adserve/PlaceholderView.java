/*
 * What the ad SDK stand-ins in stubs/ads share (the Ptg SDK, com.lanmelor.adsdk.lib; the YoMoreAd SDK's service side,
 * com.quaralix.sdk): the placeholder ad's view, which shows the word 广告 and what was asked, and its impression.
 */
package adserve;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class PlaceholderView {
    private PlaceholderView() {
    }

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /**
     * The ad's view: its label on a plain background, tappable, with a close (or skip) button; the size in dp,
     * height 0 following the content.
     */
    public static FrameLayout create(Context context, String label, int widthDp, int heightDp, String closeText,
                                     Runnable onClick, Runnable onClose) {
        FrameLayout view = new FrameLayout(context);
        view.setBackgroundColor(0xFFFFF3E0);
        view.setLayoutParams(new FrameLayout.LayoutParams(dp2px(widthDp),
                heightDp > 0 ? dp2px(heightDp) : ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        TextView text = new TextView(context);
        text.setText(label);
        text.setTextColor(0xFF3E2723);
        text.setGravity(Gravity.CENTER);
        text.setPadding(24, 24, 24, 24);
        view.addView(text, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView close = new TextView(context);
        close.setText(closeText);
        close.setTextColor(0xFFFFFFFF);
        close.setBackgroundColor(0xFF616161);
        close.setPadding(12, 6, 12, 6);
        close.setOnClickListener(v -> onClose.run());
        view.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        view.setOnClickListener(v -> onClick.run());
        return view;
    }

    /** Runs shown once the view is on screen (an impression). */
    public static void whenAttached(View view, Runnable shown) {
        if (view.isAttachedToWindow()) {
            new Handler(Looper.getMainLooper()).post(shown);
            return;
        }
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                shown.run();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }
}
