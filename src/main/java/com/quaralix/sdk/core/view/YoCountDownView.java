/*
 * Shows a countdown as a frame layout that inflates a progress bar and a skip label, and drives
 * the bar from a CountDownController. Callers call setConfig first, which fills the bar and
 * creates the controller. After that, startCount, stopCount and destroyCount pass straight to the
 * controller, and each does nothing while it is still null. Controller ticks come back through
 * updateProgress, which moves the bar, and the success listener is called once the countdown drops
 * below the hide threshold.
 */
package com.quaralix.sdk.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaralix.sdk.CountDownController;
import com.quaralix.sdk.OnSuccessListener;
import com.quaralix.sdk.multi.pack.R;

public class YoCountDownView extends FrameLayout {

    /**
     * Created lazily by setConfig and then kept, so a second setConfig call keeps the first
     * controller and its original settings.
     */
    public CountDownController countController;

    @Nullable
    public ProgressBar progressBar;
    @Nullable
    public TextView skipView;

    public YoCountDownView(@NonNull Context context) {
        this(context, null);
    }

    public YoCountDownView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YoCountDownView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public YoCountDownView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    /**
     * 初始化
     */
    public final void initViews() {
        // Both the constructor and onFinishInflate call this, and a non-null progressBar marks
        // that the layout was already inflated, so it is only added once.
        if (progressBar != null) {
            return;
        }
        // 加载渲染视图
        LayoutInflater.from(getContext()).inflate(R.layout.yo_count_down, this, true);
        progressBar = findViewById(R.id.yo_count_progress);
        skipView = findViewById(R.id.yo_count_skip);
    }

    /**
     * 销毁倒计时
     */
    public void destroyCount() {
        if (countController != null) {
            countController.cancel();
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        initViews();
    }

    /**
     * 设置最大值
     *
     * @param max 最大值
     */
    public void setMaxProgress(int max) {
        if (progressBar != null) {
            progressBar.setMax(max);
        }
    }

    /**
     * 设置跳过视图点击监听器
     *
     * @param l 点击监听器
     */
    public void setSkipListener(View.OnClickListener l) {
        if (skipView != null) {
            skipView.setOnClickListener(l);
        }
    }

    /**
     * 开始倒计时
     */
    public void startCount() {
        if (countController != null) {
            countController.start();
        }
    }

    /**
     * 停止倒计时
     */
    public void stopCount() {
        if (countController != null) {
            countController.stop();
        }
    }

    public void setConfig(int max, int hideStartTime, long progressShowTime, OnSuccessListener success) {
        if (progressBar == null) {
            return;
        }
        // The bar starts full (for example max 5 shows 5 of 5) and counts down as ticks set lower
        // values.
        progressBar.setMax(max);
        if (progressBar != null) {
            progressBar.setProgress(max, true);
        }

        if (countController == null) {
            countController = new CountDownController();
            // The success listener runs on every tick whose countdown is below hideStartTime, not
            // just the first, so it can be called more than once.
            countController.init(max, hideStartTime, progressShowTime, (countdown, duration) -> {
                updateProgress(this, countdown);
                if (countdown < hideStartTime) {
                    if (success != null){
                        success.onSuccess();
                    }
                }
            });
        }
    }

    /**
     * Static so the tick lambda can update the view it captured; passing true animates the change
     * instead of jumping.
     */
    public static void updateProgress(YoCountDownView yoCountDownView, int progress) {
        if (yoCountDownView.progressBar != null){
            yoCountDownView.progressBar.setProgress(progress,true);
        }
    }
}
