/*
 * Shows an interstitial ad in a transparent dialog. The constructor inflates the layout, fills in
 * the app name, corporation and version text, and starts an async icon download. It wires both
 * call-to-action areas to report click data, and the close button and back key to call closeAd.
 * Material binding is posted to the handler, and the returned callback resizes the base layout to
 * the image or video size and picks either the call-to-action bar or the ad info panel. Posted
 * tasks touch views, so the handler passed in must run on the main thread.
 */
package org.telrarix;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.os.Handler;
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

public class InterstitialAdDialog extends Dialog {

    public         VideoView          videoView;
    public         MediaPlayer        mediaPlayer;
    public         Context            context;
    public         Handler            handler;
    public         ImageView          closeButton;
    public         RelativeLayout     ctaLayout;
    public         RelativeLayout     adInfoLayout;
    public         RelativeLayout     baseLayout;
    public         ImageView          logoView;
    public         TextView           appNameView;
    public         TextView           addressView;
    public         TextView           versionView;
    public         AdInfoDTO          adInfo;
    public         SuperAdListener    listener;
    public         RelativeLayout     ctaLayoutA;
    public         RelativeLayout     shakeLayout;

    public InterstitialAdDialog(Context context, final Handler handler, AdInfoDTO adInfo, SuperAdListener listener) {
        super(context, R.style.TransparentNoTitleDialog);
        SuperAdListener defaultListener = SuperAdListener.INSTANCE;
        this.context = context;
        this.handler = handler;
        this.adInfo = adInfo;
        this.listener = listener;

        setContentView(R.layout.view_interstitial);

        baseLayout = findViewById(R.id.rl_interstitial_base);
        closeButton = findViewById(R.id.iv_interstitial_close);
        closeButton.setOnClickListener(v -> {
            this.dismiss();
            listener.closeAd();
        });

        ctaLayout = findViewById(R.id.rl_interstitial_cta);
        adInfoLayout = findViewById(R.id.rl_interstitial_ad_info);
        // Both panels start hidden. The material callback later makes one of them visible
        // depending on the media, so neither shows until binding reports a size.
        ctaLayout.setVisibility(View.GONE);
        adInfoLayout.setVisibility(View.GONE);

        logoView = findViewById(R.id.iv_interstitial_logo);
        loadAppIcon();

        appNameView = findViewById(R.id.tv_interstitial_ad_name);
        appNameView.setText(AdInfoUtils.appName(adInfo));

        addressView = findViewById(R.id.tv_text_address);
        addressView.setText(AdInfoUtils.corporationName(adInfo));

        versionView = findViewById(R.id.tv_interstitial_ad_version);
        // A null version hides the view instead of showing empty text. appVersion is called twice,
        // once to test and once to set.
        if (AdInfoUtils.appVersion(adInfo) != null) {
            versionView.setText(AdInfoUtils.appVersion(adInfo));
        } else {
            versionView.setVisibility(View.GONE);
        }

        ctaLayoutA = findViewById(R.id.rl_interstitial_cta_a);
        TrackingReporter.attachClickTracker(ctaLayoutA);
        ctaLayoutA.setOnClickListener(v -> {
            // The click data is read back from the clicked view and given to a BaseAdListener
            // before clicks is called. Other listener types receive only the clicks call.
            TrackingReporter.ClickData clickData = TrackingReporter.getClickData(v);
            if (listener instanceof BaseAdListener) {
                ((BaseAdListener) listener).setClickData(clickData);
            }
            listener.clicks();
        });

        TrackingReporter.attachClickTracker(ctaLayout);
        ctaLayout.setOnClickListener(v -> {
            TrackingReporter.ClickData clickData = TrackingReporter.getClickData(v);
            if (listener instanceof BaseAdListener) {
                ((BaseAdListener) listener).setClickData(clickData);
            }
            listener.clicks();
        });

        shakeLayout = findViewById(R.id.rl_interstitial_shake);
        shakeLayout.setVisibility(View.GONE);
        // Binding is deferred through the handler, so it runs after the constructor returns rather
        // than inside it.
        handler.post(() -> {
            MaterialLayout ml = findViewById(R.id.native_image_ad_material);
            ml.bindAd(listener, adInfo, ml, createMaterialCallback());
        });

    }

    /**
     * 显示摇一摇布局
     */
    public void showShakeLayout() {
        shakeLayout.setVisibility(View.VISIBLE);
    }

    public final MaterialCallback createMaterialCallback() {
        return new MaterialCallback() {
            @Override
            public void image(MaterialCallback.MaterialBean materialBean) {
                // Width below height counts as portrait. A square asset, with equal sides, takes
                // the landscape branch.
                if (materialBean.width < materialBean.height) {
                    // 竖屏
                    LogUtils.d("竖屏");
                    baseLayout.getLayoutParams().width = materialBean.width;
                    baseLayout.getLayoutParams().height = materialBean.height;
                    ctaLayout.setVisibility(View.VISIBLE);
                    adInfoLayout.setVisibility(View.GONE);
                } else {
                    // 横屏
                    LogUtils.d("横屏");
                    baseLayout.getLayoutParams().width = materialBean.width;
                    // In landscape the base layout gets three times the image height, so a 600x300
                    // image gives a 600x900 layout.
                    baseLayout.getLayoutParams().height = materialBean.height * 3;
                    ctaLayout.setVisibility(View.GONE);
                    adInfoLayout.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void video(VideoView videoView, MediaPlayer mediaPlayer, MaterialCallback.MaterialBean materialBean) {
                // The player and view are kept in fields so the dialog still holds them after the
                // callback returns.
                InterstitialAdDialog.this.mediaPlayer = mediaPlayer;
                InterstitialAdDialog.this.videoView = videoView;

                baseLayout.getLayoutParams().width = materialBean.width;
                baseLayout.getLayoutParams().height = materialBean.height;

                // 设置播放完成监听器
                InterstitialAdDialog.this.videoView.setOnCompletionListener(mp -> {
                    System.out.println("视频播放完成，已自动暂停");
                    InterstitialAdDialog.this.videoView.pause();
                });

                // Video always uses the call-to-action bar whatever its aspect ratio, unlike the
                // image branch.
                ctaLayout.setVisibility(View.VISIBLE);
                adInfoLayout.setVisibility(View.GONE);
            }
        };
    }


    @Override
    public void onBackPressed() {
        // The default handling cancels the dialog when it is cancelable. closeAd is then reported,
        // as on the close button.
        super.onBackPressed();
        listener.closeAd();
    }

    public final void loadAppIcon() {
        // The download runs on the shared single-thread executor because network I/O cannot run on
        // the main thread. The bitmap is posted back through the handler. Any failure, including a
        // bad URL, is only logged and leaves the logo unset.
        ExecutorUtils.SINGLE.execute(() -> {
            try {
                URL url = new URL(AdInfoUtils.getAppIconUrl(adInfo));
                final Bitmap bitmap;
                try (InputStream inputStream = url.openStream()) {
                    bitmap = BitmapFactory.decodeStream(inputStream);
                }
                handler.post(() -> {
                    logoView.setImageBitmap(bitmap);
                });
            } catch (Exception e) {
                LogUtils.e(e.getMessage());
            }
        });
    }

}
