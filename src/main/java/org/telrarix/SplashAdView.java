/*
 * Full-screen splash ad view that connects countdowns, click and shake gestures and the ad
 * material to a SuperAdListener. The constructor inflates the layout, starts a 15-second circular
 * and text countdown, shows one of them by the ad's countdown style, and turns on shake detection
 * when the ad asks for it. clickData is shared state: touch interception and the shake callback
 * fill it, and onAdClicked hands it to the listener and replaces it. skip, the countdown end and
 * the text countdown's ad tap all close through closeAd.
 */
package org.telrarix;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import org.telrarix.ad.sdk.R;
import org.telrarix.ad.sdk.callback.MaterialCallback;
import org.telrarix.ad.sdk.core.control.AdTextCountdownView;
import org.telrarix.ad.sdk.core.control.BtnClickLayout;
import org.telrarix.ad.sdk.core.control.CircleCountDownView;
import org.telrarix.ad.sdk.core.control.MaterialLayout;
import org.telrarix.ad.sdk.core.control.ShakeClickLayout;
import org.telrarix.ad.sdk.listener.SuperAdListener;
import org.telrarix.ad.sdk.utils.AdInfoUtils;
import org.telrarix.ad.sdk.utils.LogUtils;
import org.telrarix.ad.sdk.vo.mgo.AdInfoDTO;

public class SplashAdView extends RelativeLayout {
    public AdInfoDTO adInfo;
    public SuperAdListener listener;
    public Handler handler;
    /**
     * Read only inside the constructor to set both timers; changing it later does not affect
     * running countdowns.
     */
    public int countdownSeconds = 15;
    public CircleCountDownView circleCountdown;
    public AdTextCountdownView textCountdown;
    public BtnClickLayout btnClickLayout;
    public ShakeClickLayout shakeClickLayout;

    public ShakeDetector shakeDetector;
    /**
     * Gesture record for the next click; onAdClicked swaps in a fresh instance after each report.
     */
    public TrackingReporter.ClickData clickData = new TrackingReporter.ClickData();

    public SplashAdView(Context context, SuperAdListener listener, AdInfoDTO adInfo, Handler handler) {
        super(context);
        this.adInfo = adInfo;
        this.handler = handler;
        this.listener = listener;
        LayoutInflater.from(context).inflate(R.layout.view_splash, this, true);
        circleCountdown = findViewById(R.id.countDownView);
        // Both countdowns are started whatever the style, and each reports completion to
        // onCountdownFinished; the style check below only chooses which one is visible.
        circleCountdown.setCountdownTime(countdownSeconds);
        circleCountdown.setOnCountDownFinishListener(this::onCountdownFinished);
        circleCountdown.setOnClickListener(v -> skip());
        circleCountdown.startCountdown();
        // 初始化AdTextCountdownView
        textCountdown = findViewById(R.id.adCountdown);
        textCountdown.setDuration(countdownSeconds); // 设置总时长
        textCountdown.setSkipTextFormat("跳过广告 %ds"); // 设置跳过文字格式
        textCountdown.setSkipTextColor(-1); // 设置跳过文字颜色：白色
        textCountdown.setSkipTextSize(12); // 设置跳过文字大小
        textCountdown.applyStyle(
                0x80000000,                // 背景色：半透明黑色
                0x80FFFFFF,                // 边框色：半透明白色
                16f,                       // 圆角半径
                1f                         // 边框宽度
        );
        // 设置广告点击事件
        textCountdown.setOnAdClickListener(v -> {
            // A tap on the text countdown's ad area closes the ad; it does not go through
            // onAdClicked.
            closeAd();
        });

        // 设置跳过点击事件
        textCountdown.setOnSkipClickListener(v -> {
            skip();
        });

        textCountdown.setOnCountdownFinishListener(this::onCountdownFinished);
        textCountdown.startCountdown();
        // Style 1 shows the circle; any other value shows the text countdown.
        if (AdInfoUtils.getAdBaseInfoCountDownStyle(adInfo) == 1) {
            circleCountdown.setVisibility(VISIBLE);
            textCountdown.setVisibility(GONE);
        } else {
            circleCountdown.setVisibility(GONE);
            textCountdown.setVisibility(VISIBLE);
        }

        btnClickLayout = findViewById(R.id.control_btn_click_layout);
        btnClickLayout.setOnClickListener(v -> {
            onAdClicked();
        });
        shakeClickLayout = findViewById(R.id.rl_mg_shake_info);
        // With shake flag 1 the shake panel becomes clickable, the detector runs at the ad's shake
        // grade and the button panel is hidden; otherwise both panels keep the visibility the
        // layout gives them.
        if (AdInfoUtils.getAdBaseInfoShake(adInfo) == 1) {
            shakeClickLayout.setOnClickListener(view -> {
                onAdClicked();
            });
            shakeDetector = new ShakeDetector(context, value -> {
                // The lambda reads the shakeDetector field, which is assigned before start(), so
                // it is set by the time a shake is reported. Accelerations are scaled by 100 and
                // truncated: 12.345 becomes "1234". slideFlag "2" marks a shake.
                clickData.slideFlag = "2";
                clickData.shakeX = String.valueOf((int) (shakeDetector.accelX * 100));
                clickData.shakeY = String.valueOf((int) (shakeDetector.accelY * 100));
                clickData.shakeZ = String.valueOf((int) (shakeDetector.accelZ * 100));
                onAdClicked();
            });
            shakeDetector.setSensitivity(AdInfoUtils.getAdBaseInfoShakeGrade(adInfo));
            shakeDetector.start();
            btnClickLayout.setVisibility(GONE);
            shakeClickLayout.setVisibility(VISIBLE);
        }

        // Binding is posted to the handler rather than run inline, so it happens after the
        // constructor has returned.
        handler.post(() -> {
            MaterialLayout layout = findViewById(R.id.native_image_ad_material);
            layout.bindAd(this.listener, this.adInfo, layout, createMaterialCallback());
        });
    }

    public final void skip() {
        listener.skipped();
        closeAd();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Only records coordinates: getX/getY are relative to this view, getRawX/getRawY to the
        // screen, and returning false lets every touch reach the children. ACTION_DOWN also resets
        // slideFlag to "0", overwriting an earlier shake flag.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                clickData.slideFlag = "0";
                clickData.downX = String.valueOf(event.getX());
                clickData.downY = String.valueOf(event.getY());
                clickData.rawDownX = String.valueOf(event.getRawX());
                clickData.rawDownY = String.valueOf(event.getRawY());
                break;
            case MotionEvent.ACTION_UP:
                clickData.upX = String.valueOf(event.getX());
                clickData.upY = String.valueOf(event.getY());
                clickData.rawUpX = String.valueOf(event.getRawX());
                clickData.rawUpY = String.valueOf(event.getRawY());
                break;
        }
        return false;
    }

    public final void closeAd() {
        // The listener hears the close first; then both timers and the shake sensor are stopped,
        // with null checks for fields that may not be set.
        listener.closeAd();
        if (circleCountdown != null) {
            circleCountdown.cancelTimer();
        }
        if (textCountdown != null) {
            textCountdown.stopCountdown();
        }
        if (shakeDetector != null) {
            shakeDetector.stop();
        }

    }

    public final void onCountdownFinished() {
        // Only when getAdBaseInfoIsJustClick returns 1 does the ad close at the end of the
        // countdown; otherwise it stays open.
        if (AdInfoUtils.getAdBaseInfoIsJustClick(adInfo) == 1) {
            closeAd();
        }
    }

    public final void onAdClicked() {
        // setClickData runs before clicks so the listener sees this gesture. The listener keeps
        // the old object, and the field gets a new empty one so the next click does not inherit
        // these coordinates.
        if (listener instanceof BaseAdListener) {
            ((BaseAdListener<?>) listener).setClickData(clickData);
        }
        listener.clicks();
        clickData = new TrackingReporter.ClickData();
    }

    /**
     * 创建素材回调
     *
     * @return 素材回调对象
     */
    public final MaterialCallback createMaterialCallback() {
        return new MaterialCallback() {

            @Override
            public void image(MaterialCallback.MaterialBean params) {

                // Width below height is logged as portrait; a square image counts as landscape.
                if (params.width < params.height) {
                    LogUtils.d("竖屏");
                } else {
                    LogUtils.d("横屏");
                }
            }

            @Override
            public void video(VideoView _videoView, MediaPlayer _mediaPlayer, MaterialCallback.MaterialBean params) {
                // Keeps the player and view in this view's fields and pauses the video when
                // playback completes.
                mediaPlayer = _mediaPlayer;
                videoView = _videoView;
                videoView.setOnCompletionListener(mp -> {
                    System.out.println("视频播放完成，已自动暂停");
                    videoView.pause();
                });
            }

        };
    }

    public MediaPlayer mediaPlayer;

    public VideoView videoView;
}
