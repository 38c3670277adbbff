/*
 * Shows a full-screen rewarded video dialog in which a 31-second countdown runs beside the ad
 * video; when it finishes, the listener is rewarded and the completion panel replaces the detail
 * panel. When the display reaches 25, the countdown and video pause and an acceleration panel
 * appears. Tapping that panel reports a click and restarts the countdown 19 seconds shorter, while
 * its close text, shown after a 5-second timer, resumes with the full remainder. Every restart
 * reads the remaining seconds back from the countdown text view, so that text is the state shared
 * by the timers, the focus handlers and the close button. The video view and player arrive later
 * through the material callback, and backgroundPaused keeps the video paused while the
 * acceleration panel is up.
 */
package org.telrarix;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import java.io.InputStream;
import java.net.URL;

import org.telrarix.ad.sdk.R;
import org.telrarix.ad.sdk.callback.MaterialCallback;
import org.telrarix.ad.sdk.core.control.MaterialLayout;
import org.telrarix.ad.sdk.listener.SuperAdListener;
import org.telrarix.ad.sdk.utils.AdInfoUtils;
import org.telrarix.ad.sdk.utils.ExecutorUtils;
import org.telrarix.ad.sdk.utils.LogUtils;
import org.telrarix.ad.sdk.vo.mgo.AdInfoDTO;

public class RewardAdDialog extends Dialog {
    public Context context;
    public ImageView closeButton;
    public Handler handler;
    public ImageView appLogo;
    public RelativeLayout ctaLayout;
    public RelativeLayout comCtaLayout;
    public ImageView comAppLogo;
    public TextView appName;
    public TextView appVersion;
    public TextView address;
    public TextView comAppName;
    public TextView comAppVersion;
    public TextView comAddress;
    public RelativeLayout detailInfoLayout;
    public RelativeLayout completeInfoLayout;
    public SuperAdListener listener;
    public AdInfoDTO adInfo;
    public TextView countdownView;
    /**
     * Each restart builds a new timer here; a replaced one must be cancelled first, because cancel
     * is the only thing that stops its ticks.
     */
    public CountDownTimer countdownTimer;
    public boolean soundEnabled = true; // 默认开启声音
    public ImageView soundButton;
    /**
     * Both stay null until the material callback delivers the video, so every use checks for null.
     */
    public MediaPlayer mediaPlayer;
    public VideoView videoView;
    /**
     * Read only when the constructor builds the first timer: 31 gives a 31000 ms countdown.
     */
    public int countdownSeconds = 31; // 默认31秒
    public long remainingMillis = 0;
    /**
     * True after pauseAd or pauseCountdown; while set, ticks neither update the display nor run
     * the 25-second check.
     */
    public boolean countdownStopped = false;
    public RelativeLayout shakeInfoLayout;
    public TextView countdownLabel;
    /**
     * Starts true so the first focus gain after showing does not try to resume a countdown that
     * never paused.
     */
    public boolean windowFocused = true; // 窗口焦点标志
    /**
     * Holds the whole seconds read from the display times 1000, so with 12.8 s left the display
     * shows 12 and the resumed timer gets 12000 ms.
     */
    public long pausedMillis = 0; // 记录失去焦点时剩余毫秒数

    public TextView reviewText;
    public RelativeLayout accInfoLayout;
    public TextView accAppName;
    public TextView accAppDesc;
    public ImageView accAppLogo;
    public RelativeLayout accCompleteLayout;

    /**
     * Set by pauseAd and by the acceleration-visible resume path, and cleared when the
     * acceleration panel is tapped or closed; the video callback and the delayed checks consult
     * it.
     */
    public boolean backgroundPaused = false; // 视频需保持暂停的标记

    public RewardAdDialog(Context context, SuperAdListener listener, Handler handler, AdInfoDTO adInfo) {
        super(context, R.style.AppThemeFullScreen);
        this.context = context;
        // 将外部传递的Handler赋值给成员变量，用于线程间通信
        this.handler = handler;
        this.adInfo = adInfo;
        this.listener = listener;
        // The layout must be set before any findViewById below, which would otherwise return null.
        setContentView(R.layout.view_reward);

        // 初始化App图标
        appLogo = findViewById(R.id.iv_reward_app_logo);
        // loadIcon posts its result through this.handler, so the handler has to be assigned first.
        loadIcon(AdInfoUtils.getAppIconUrl(adInfo), appLogo);

        // 设置App名称
        appName = findViewById(R.id.tv_mg_reward_app_name);
        appName.setText(AdInfoUtils.appName(adInfo));

        // 设置广告发布机构名称
        address = findViewById(R.id.tv_reward_adresss);
        address.setText(AdInfoUtils.corporationName(adInfo));

        // 设置App版本号：有则显示，无则隐藏
        appVersion = findViewById(R.id.tv_mg_reward_app_version);
        if (AdInfoUtils.appVersion(adInfo) != null) {
            appVersion.setText(AdInfoUtils.appVersion(adInfo));
        } else {
            appVersion.setVisibility(View.GONE);
        }

        detailInfoLayout = findViewById(R.id.rl_video_detial_info);

        completeInfoLayout =  findViewById(R.id.rl_reward_complete_info);
        // The completion panel stays hidden until a countdown finishes while a video is present.
        completeInfoLayout.setVisibility(View.GONE);

        // 倒计时文本，默认显示秒数

        countdownLabel = findViewById(R.id.tv_video_countdown_text);
        countdownView = findViewById(R.id.tv_video_countdown);
        // Ticks every second from countdownSeconds; a tick at 25999 ms shows 25, which pauses the
        // countdown and video, shows the acceleration panel and starts its 5-second close timer.
        countdownTimer = new CountDownTimer(countdownSeconds*1000L, 1000) {
            public void onTick(long millisUntilFinished) {

                if (!countdownStopped) {
                    countdownView.setText(String.valueOf(millisUntilFinished / 1000));
                    System.out.println(millisUntilFinished);

                    if (millisUntilFinished / 1000 == 25) {
                        // accCompleteLayout is assigned only at the end of the constructor, so
                        // that assignment must stay ahead of the first tick reaching here.
                        accCompleteLayout.setVisibility(View.VISIBLE);
                        pauseAd(); // 暂停倒计时与视频
                        startCloseCountdown(); // 启动关闭按钮倒计时
                    }
                }

            }
            // Rewards the listener; the completion panel replaces the detail panel only if a video
            // was delivered, and the close timer is stopped so its close text cannot appear
            // afterwards.
            public void onFinish() {
                countdownStopped = false;
                countdownView.setVisibility(View.GONE);
                countdownLabel.setText(R.string.mg_reward_video_reward);
                listener.reward();
                if (videoView != null) {
                    completeInfoLayout.setVisibility(View.VISIBLE);
                    detailInfoLayout.setVisibility(View.GONE);

                }
                accCompleteLayout.setVisibility(View.GONE);
                if (accelerateTimer != null) {
                    accelerateTimer.cancel();
                    accelerateTimer = null;
                }
            }
        }.start();


        closeButton = findViewById(R.id.iv_video_close);
        closeButton.setOnClickListener(v -> {
            System.out.println("iv_video_close");

            // Remaining seconds come from the countdown text; text that does not parse counts as
            // 0, so the dialog closes without asking.
            long secondsLeft = 0;
            try {
                secondsLeft = Long.parseLong(countdownView.getText().toString());
            } catch (NumberFormatException ignored) {}

            // While seconds remain, closing needs confirmation and forfeits the reward; showing
            // the confirmation takes window focus, which also pauses the countdown through
            // onWindowFocusChanged until it is cancelled.
            if (secondsLeft > 0) {
                new AlertDialog.Builder(context)
                        .setTitle("提示")
                        .setMessage("观看未完成，将无法获得奖励，确认关闭吗？")
                        .setPositiveButton("确认", (dialog, which) -> {
                            dismiss();
                            if (countdownTimer != null) countdownTimer.cancel();
                            listener.closeAd();
                        })
                        .setNegativeButton("取消", null)
                        .show();
            } else {
                dismiss();
                if (countdownTimer != null) countdownTimer.cancel();
                listener.closeAd();
            }
        });

        // 设置广告CTA
        ctaLayout = findViewById(R.id.rl_mg_reward_app_cta);
        TrackingReporter.attachClickTracker(ctaLayout);
        ctaLayout.setOnClickListener(v -> {

            // Click data from the tracker attached above is handed over only when the listener is
            // a BaseAdListener; clicks is reported either way.
            TrackingReporter.ClickData clickData = TrackingReporter.getClickData(v);
            if (listener instanceof BaseAdListener) {
                ((BaseAdListener) listener).setClickData(clickData);
            }

            listener.clicks();
        });

        shakeInfoLayout = findViewById(R.id.rl_mg_shake_info);
        shakeInfoLayout.setVisibility(View.GONE);



        // Binding is deferred to the handler so it runs after the constructor; the material layout
        // serves as its own container, and the callback captures the video view and player.
        handler.post(() -> {
            // 加载广告素材并传入素材回调
            MaterialLayout materialLayout = findViewById(R.id.native_image_ad_material);
            materialLayout.bindAd(listener, adInfo, materialLayout, createMaterialCallback(listener));
        });



        soundButton = findViewById(R.id.iv_video_sound);
        // Toggles between full and zero volume on the captured player; taps before a video arrives
        // do nothing.
        soundButton.setOnClickListener(v -> {
            if (mediaPlayer != null) {
                if (soundEnabled) {
                    // 静音
                    mediaPlayer.setVolume(0f, 0f);
                    soundButton.setImageResource(R.drawable.mg_video_no_sund); // 切换为静音图标
                    soundEnabled = false;
                } else {
                    // 开启声音
                    mediaPlayer.setVolume(1f, 1f);
                    soundButton.setImageResource(R.drawable.mg_video_sound); // 切换为声音开启图标
                    soundEnabled = true;
                }
            }
        });

        bindCompleteAppInfo(listener);

        // The acceleration panel starts hidden and is shown by the 25-second tick.
        accCompleteLayout = findViewById(R.id.rl_reward_acc_complete);
        accCompleteLayout.setVisibility(View.GONE);
        bindAccCompleteSection(listener);
    }

    /**
     * Called when focus returns after a loss. If the acceleration panel is showing, the video is
     * kept paused and the countdown stays stopped until the panel is tapped or closed; otherwise a
     * new timer runs from pausedMillis and the video restarts.
     */
    public final void resumeCountdownFromBackground() {
        // 如果加速页可见，则直接暂停视频并不恢复倒计时
        Log.d("TAG", "resumeCountdownFromBackground: " + accCompleteLayout.getVisibility());
        Log.d("TAG", "resumeCountdownFromBackground: " + (videoView != null && videoView.isPlaying()));
        if (accCompleteLayout != null && accCompleteLayout.getVisibility() == View.VISIBLE) {
            // Setting the flag makes a video delivered later by the material callback pause as
            // well.
            backgroundPaused = true;
            if (videoView != null && videoView.isPlaying()) {
                videoView.pause();
            }
            // 延迟再检查一次，确保视频保持暂停
            handler.postDelayed(() -> {
                if (backgroundPaused) {
                    if (videoView != null && videoView.isPlaying()) {
                        videoView.pause();
                    }
                }
            }, 100);
            return;
        }
        // 恢复倒计时
        if (pausedMillis > 0) {
            // A pausedMillis of 0, from a failed parse or no earlier pause, leaves the countdown
            // stopped.
            countdownStopped = false;
            // This timer keeps the 25-second check, so resuming with 28000 ms still brings up the
            // acceleration panel about three seconds later.
            countdownTimer = new CountDownTimer(pausedMillis, 1000) {
                public void onTick(long millisUntilFinished) {
                    if (!countdownStopped) {
                        countdownView.setText(String.valueOf(millisUntilFinished / 1000));
                        System.out.println(millisUntilFinished);
                        if (millisUntilFinished / 1000 == 25) {
                            accCompleteLayout.setVisibility(View.VISIBLE);
                            pauseAd();
                            startCloseCountdown();
                        }
                    }
                }
                public void onFinish() {
                    countdownStopped = false;
                    countdownView.setVisibility(View.GONE);
                    countdownLabel.setText(R.string.mg_reward_video_reward);
                    listener.reward();
                    if (videoView != null) {
                        completeInfoLayout.setVisibility(View.VISIBLE);
                        detailInfoLayout.setVisibility(View.GONE);
                    }
                    accCompleteLayout.setVisibility(View.GONE);
                    if (accelerateTimer != null) {
                        accelerateTimer.cancel();
                        accelerateTimer = null;
                    }
                }
            }.start();
            if (videoView != null && !videoView.isPlaying()) {
                videoView.start();
            }
        }
    }

    public void showShakeInfo(){
        shakeInfoLayout.setVisibility(View.VISIBLE);
    }


    public CountDownTimer accelerateTimer;

    /**
     * Hides the close text for five seconds while it counts down, then shows it as a plain close
     * label; any previous close timer is cancelled first so two never update the same view.
     */
    public final void startCloseCountdown() {
        if (accelerateTimer != null) {
            accelerateTimer.cancel();
        }
        TextView closeText = findViewById(R.id.tv_accelerate_close);
        if (closeText == null) return;
        closeText.setText("关闭(5)");
        closeText.setVisibility(View.GONE);
        accelerateTimer = new CountDownTimer(5000, 1000) {
            int seconds = 5;
            @Override
            public void onTick(long millisUntilFinished) {
                // Adding 1 turns 4999 ms into 5 and 999 ms into 1, so the label counts from 5 down
                // to 1.
                seconds = (int) (millisUntilFinished / 1000) + 1;
                closeText.setText("关闭(" + seconds + ")");
            }
            @Override
            public void onFinish() {
                closeText.setText("关闭");
                closeText.setVisibility(View.VISIBLE);
            }
        }.start();
    }

    /**
     * Shortens the countdown by 19 seconds after an acceleration click: a display of 25 gives a
     * 6000 ms timer, and a display of 10 clamps to 0, so the reward follows at once.
     */
    public final void restartCountdown() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        long secondsLeft = 0;
        try {
            secondsLeft = Long.parseLong(countdownView.getText().toString());
            secondsLeft = secondsLeft - 19;
            if (secondsLeft < 0) secondsLeft = 0;
        } catch (NumberFormatException e) {
            // Returning here leaves the old timer cancelled and no new one started.
            LogUtils.e("Failed to parse countdown: " + e.getMessage());
            return;
        }
        countdownStopped = false;
        remainingMillis = secondsLeft * 1000;

        // Unlike the constructor's timer, this one has no 25-second check, so the acceleration
        // panel does not come back.
        countdownTimer = new CountDownTimer(remainingMillis, 1000) {
            public void onTick(long millisUntilFinished) {
                if (!countdownStopped) {
                    countdownView.setText(String.valueOf(millisUntilFinished / 1000));
                    System.out.println(millisUntilFinished);
                }
            }
            public void onFinish() {
                countdownStopped = false;
                countdownView.setVisibility(View.GONE);
                countdownLabel.setText(R.string.mg_reward_video_reward);
                listener.reward();
                if (videoView != null) {
                    completeInfoLayout.setVisibility(View.VISIBLE);
                    detailInfoLayout.setVisibility(View.GONE);
                }
                accCompleteLayout.setVisibility(View.GONE);
            }
        }.start();

        if (videoView != null && !videoView.isPlaying()) {
            videoView.start();
        }
    }

    /**
     * Shows the detail panel again and plays from the start; the countdown and reward are not
     * touched.
     */
    public final void replayVideo() {
        if (videoView != null) {
            completeInfoLayout.setVisibility(View.GONE);
            detailInfoLayout.setVisibility(View.VISIBLE);
            videoView.pause();
            videoView.seekTo(0);
            videoView.start();
        }
    }

    /**
     * Cancels the countdown without recording the time left, since restarts read the display text,
     * which still shows the last tick; it also marks the video to stay paused.
     */
    public final void pauseAd() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
            remainingMillis = 0;
            countdownStopped = true;
        }
        backgroundPaused = true; // 标记视频需保持暂停
        if (videoView != null && videoView.isPlaying()) {
            videoView.pause();
        }
    }

    /**
     * Fills the completion panel with the same app details as the detail panel and wires its
     * replay text and its CTA, which forwards click data like the main CTA.
     */
    public final void bindCompleteAppInfo(SuperAdListener listener) {
        // 重播按钮绑定
        reviewText =findViewById(R.id.tv_lanmelor_review_text);
        reviewText.setOnClickListener(v -> replayVideo());

        // App名称与版本号
        comAppName = findViewById(R.id.tv_reward_com_app_name);
        comAppName.setText(AdInfoUtils.appName(adInfo));
        comAppVersion = findViewById(R.id.tv_mg_reward_com_app_version);
        if (AdInfoUtils.appVersion(adInfo) != null) {
            comAppVersion.setText(AdInfoUtils.appVersion(adInfo));
        } else {
            comAppVersion.setVisibility(View.GONE);
        }
        comAddress = findViewById(R.id.tv_com_reward_adresss);
        comAddress.setText(AdInfoUtils.corporationName(adInfo));
        comAppLogo = findViewById(R.id.iv_reward_com_app_logo);
        loadIcon(AdInfoUtils.getAppIconUrl(adInfo), comAppLogo);
        comCtaLayout = findViewById(R.id.rl_mg_com_reward_app_cta);
        TrackingReporter.attachClickTracker(comCtaLayout);
        comCtaLayout.setOnClickListener(v -> {

            TrackingReporter.ClickData clickData = TrackingReporter.getClickData(v);
            if (listener instanceof BaseAdListener) {
                ((BaseAdListener) listener).setClickData(clickData);
            }

            listener.clicks();
        });
    }

    /**
     * Fills the acceleration panel and wires its two exits: tapping the panel counts as an ad
     * click and shortens the countdown, while the close text resumes the full remainder.
     */
    public final void bindAccCompleteSection(SuperAdListener listener) {
        accAppLogo = findViewById(R.id.iv_reward_acc_app_logo);
        loadIcon(AdInfoUtils.getAppIconUrl(adInfo), accAppLogo);
        accAppName = findViewById(R.id.tv_mg_reward_acc_app_name);
        accAppName.setText(AdInfoUtils.appName(adInfo));
        accAppDesc = findViewById(R.id.tv_reward_acc_app_desc_info);
        accAppDesc.setText(AdInfoUtils.getAdDescription(adInfo));
        accInfoLayout = findViewById(R.id.rl_reward_acc_complete_info);
        TrackingReporter.attachClickTracker(accInfoLayout);
        accInfoLayout.setOnClickListener(v -> {
            TrackingReporter.ClickData clickData = TrackingReporter.getClickData(v);
            if (listener instanceof BaseAdListener) {
                ((BaseAdListener) listener).setClickData(clickData);
            }
            listener.clicks();
            // restartCountdown reads the display before anything else changes it; then the panel
            // is hidden and the video may play again.
            restartCountdown();
            accCompleteLayout.setVisibility(View.GONE);
            backgroundPaused = false; // 清除视频保持暂停的标记
        });
        TextView closeText = findViewById(R.id.tv_accelerate_close);
        if (closeText != null) {
            closeText.setOnClickListener(v -> resumeAfterAccelerate());
        }
    }

    /**
     * Resumes after the close text is tapped, using the displayed seconds unchanged: a display of
     * 25 gives a 25000 ms timer without the 25-second check, and 0 or less starts no timer.
     */
    public final void resumeAfterAccelerate() {
        backgroundPaused = false;
        accCompleteLayout.setVisibility(View.GONE);
        if (accelerateTimer != null) {
            accelerateTimer.cancel();
            accelerateTimer = null;
        }
        long remainSec = Long.parseLong(countdownView.getText().toString());
        if (remainSec > 0) {
            countdownStopped = false;
            remainingMillis = remainSec * 1000;
            if (countdownTimer != null) {
                countdownTimer.cancel();
            }
            countdownTimer = new CountDownTimer(remainingMillis, 1000) {
                public void onTick(long millisUntilFinished) {
                    if (!countdownStopped) {
                        countdownView.setText(String.valueOf(millisUntilFinished / 1000));
                        System.out.println(millisUntilFinished);
                    }
                }
                public void onFinish() {
                    countdownStopped = false;
                    countdownView.setVisibility(View.GONE);
                    countdownLabel.setText(R.string.mg_reward_video_reward);
                    listener.reward();
                    if (videoView != null) {
                        completeInfoLayout.setVisibility(View.VISIBLE);
                        detailInfoLayout.setVisibility(View.GONE);

                    }
                    accCompleteLayout.setVisibility(View.GONE);
                }
            }.start();
            if (videoView != null && !videoView.isPlaying()) {
                videoView.start();
            }
        }
    }

    // 提取公共的图标加载方法
    public final void loadIcon(String iconUrl, final ImageView imageView) {
        // 在线程池中执行网络请求，避免阻塞主线程
        ExecutorUtils.SINGLE.execute(() -> {
            // Any exception on the worker, such as a malformed URL or a failed read, is logged and
            // leaves the image as it was.
            try {
                // 声明位图对象，用于存储下载的图标
                Bitmap app_iconBitmap;
                // 通过URL打开输入流并解码为位图
                try (InputStream in = new URL(iconUrl).openStream()) {
                    // decodeStream returns null for data it cannot decode, and that null is what
                    // gets set on the view.
                    app_iconBitmap = BitmapFactory.decodeStream(in);
                }
                // 切换回主线程更新UI（ImageView必须在主线程设置）
                handler.post(() -> imageView.setImageBitmap(app_iconBitmap));
            } catch (Exception e) {
                // 捕获异常并输出错误信息，避免崩溃导致的程序终止
                LogUtils.e(e.getMessage());
            }
        });
    }

    /**
     * Captures the video view and player for the rest of the dialog and makes a video that arrives
     * during an acceleration pause stay paused.
     */
    public final MaterialCallback createMaterialCallback(SuperAdListener listener) {
        return new MaterialCallback() {
            @Override
            public void image(MaterialBean materialBean) {
            }

            @Override
            public void video(VideoView videoView, MediaPlayer mediaPlayer, MaterialBean materialBean) {
                RewardAdDialog.this.mediaPlayer = mediaPlayer; // 保存引用
                RewardAdDialog.this.videoView = videoView;
                // The pause is repeated once on the next handler message, for playback that starts
                // after this callback returns.
                if (backgroundPaused && RewardAdDialog.this.videoView != null) {
                    RewardAdDialog.this.videoView.pause();
                    // 稍后再检查一次
                    RewardAdDialog.this.handler.post(() -> {
                        if (backgroundPaused && RewardAdDialog.this.videoView != null && RewardAdDialog.this.videoView.isPlaying()) {
                            RewardAdDialog.this.videoView.pause();
                        }
                    });
                }
                // On completion the video only pauses; it plays again only through replayVideo.
                RewardAdDialog.this.videoView.setOnCompletionListener(mp -> {
                    System.out.println("视频播放完成，已自动暂停");
                    RewardAdDialog.this.videoView.pause();
                });
            }
        };
    }

    // 窗口焦点变化时暂停或恢复倒计时
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Focus loss pauses the countdown when one exists, and focus gain after a loss resumes it;
        // windowFocused records which transition happened.
        super.onWindowFocusChanged(hasFocus);

        // 窗口获得焦点时
        if (hasFocus) {
            {
                if (!windowFocused) {
                    resumeCountdownFromBackground();
                }
            };
            windowFocused = true;
        } else {
            // 窗口失去焦点时
            if (windowFocused && countdownTimer != null) {
                pauseCountdown();
            }
            windowFocused = false;
        }
    }

    @Override
    public void onBackPressed() {
        // The base call closes the dialog; the countdown is then cancelled and closing is
        // reported, with no confirmation and no reward.
        super.onBackPressed();
        if (countdownTimer != null) countdownTimer.cancel();
        listener.closeAd();
    }

    /**
     * Saves the displayed seconds as pausedMillis for resumeCountdownFromBackground; text that
     * does not parse saves 0, so no countdown resumes. The video is paused whether or not a timer
     * exists.
     */
    public final void pauseCountdown() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
            long secondsLeft = 0;
            try {
                secondsLeft = Long.parseLong(countdownView.getText().toString());
            } catch (NumberFormatException e) {
                LogUtils.e("Failed to parse countdown: " + e.getMessage());
            }
            pausedMillis = secondsLeft * 1000;
            countdownStopped = true;
        }
        if (videoView != null && videoView.isPlaying()) {
            videoView.pause();
        }
    }

}
