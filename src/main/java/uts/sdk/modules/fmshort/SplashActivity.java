/*
 * Full-screen splash screen that shows a branded placeholder while a splash ad loads, swaps in the
 * ad, and closes itself when the ad ends. onCreate builds a white root, adds a placeholder made
 * from asset images, hides the system bars and asks the ad SDK to load into that root. When the ad
 * loads, the placeholder is removed and the ad is shown in the same root; when the ad closes or
 * fails, the activity finishes. Asset images are looked up under several base paths in turn, and
 * sizes use a 750-unit design width scaled to the real screen width.
 */
package uts.sdk.modules.fmshort;

import android.app.Activity;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lanmelor.interfaces.OnSplashAdListener;
import com.lanmelor.sdk.LanmeLorSDK;

import java.io.IOException;
import java.io.InputStream;

public class SplashActivity extends Activity {
    private static String TAG = "SplashActivity";

    /**
     * Set in onCreate and reset to null once it is removed, so a second removal does nothing.
     */
    private FrameLayout placeholderContainer;
    // 依次尝试的资源基础路径
    private static final String[] ASSET_BASE_PATHS = new String[]{
            "apps/__UNI__XXXXXXX/www/static/imgs/",
            "../../static/imgs/"
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 全屏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Window setup must come before setContentView, because Android rejects
        // requestWindowFeature once content has been added.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // 设置内容根布局
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.WHITE);
        root.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // The root is both the placeholder's parent and the group the ad is loaded and shown in.
        setContentView(root);

        // 占位层（加载期间显示）
        placeholderContainer = buildPlaceholderLayout();
        if (placeholderContainer != null) {
            root.addView(placeholderContainer);
        }


        // Bars are hidden here and again whenever the window regains focus.
        hideSystemUI();
        LanmeLorSDK.getInstance().splash(root.getContext(), "YOUR_SPLASH_AD_ID", root, new OnSplashAdListener() {
            @Override
            public void onLoad(MgSplash ad) {
                Log.d(TAG, "onLoad: ");
                ad.getEcpm();
                // The placeholder is cleared as soon as an ad is ready, and then the ad is shown
                // in the same root.
                clearPlaceholderIfNeeded(root);
                ad.show(root);
            }

            @Override
            public void onShow() {
                Log.d(TAG, "onShow: ");

            }

            @Override
            public void onClick() {
                Log.d(TAG, "onClick: ");

            }

            @Override
            public void onClose() {
                Log.d(TAG, "onClose: ");
                SplashActivity.this.finish();
            }

            @Override
            public void onError(String err) {
                Log.d(TAG, "onError: "+err);
                // Finishing on error means a failed load ends the screen after only the
                // placeholder was seen.
                SplashActivity.this.finish();
            }
        });

    }

    // 建立占位 UI：使用 qidong.png 全屏 + logo1 / logo4 居中
    private FrameLayout buildPlaceholderLayout() {
        // The background image is added first and the centred logo group on top of it.
        FrameLayout container = new FrameLayout(this);
        container.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // 背景
        Bitmap bgBmp = loadAssetBitmap("qidong.png");
        if (bgBmp != null) {
            ImageView bg = new ImageView(this);
            // FIT_XY stretches the background to the whole container without keeping its aspect
            // ratio.
            bg.setScaleType(ImageView.ScaleType.FIT_XY);
            bg.setImageBitmap(bgBmp);
            container.addView(bg, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        LinearLayout centerGroup = new LinearLayout(this);
        centerGroup.setOrientation(LinearLayout.VERTICAL);
        centerGroup.setGravity(Gravity.CENTER_HORIZONTAL);
        // 主 Logo
        ImageView logoMain = new ImageView(this);
        Bitmap logo1 = loadAssetBitmap("logo1.png");
        // If the logo is missing, the empty ImageView still keeps its sized slot, so the spacing
        // stays the same.
        if (logo1 != null) logoMain.setImageBitmap(logo1);
        // 176rpx
        LinearLayout.LayoutParams mainLp = new LinearLayout.LayoutParams(rpxToPx(176), rpxToPx(176));
        centerGroup.addView(logoMain, mainLp);

        ImageView bottomLogo = new ImageView(this);
        Bitmap logo4 = loadAssetBitmap("logo4.png");
        if (logo4 != null) bottomLogo.setImageBitmap(logo4);
        // With adjustViewBounds and a WRAP_CONTENT height, the height follows the image's aspect
        // ratio at the fixed width (220 rpx is 317 px at 1080 wide).
        bottomLogo.setAdjustViewBounds(true);
        // 下方图片 width:220rpx; margin-top:34rpx;
        LinearLayout.LayoutParams bottomLp = new LinearLayout.LayoutParams(
                rpxToPx(220),
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // For example, 34 rpx at a width of 1080 is 48.96, which rounds to 49 px.
        bottomLp.topMargin = rpxToPx(34);
        centerGroup.addView(bottomLogo, bottomLp);

        // 水平居中，距顶部 30%
        FrameLayout.LayoutParams holderLp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        holderLp.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        // A heightPixels of 2400 gives a top margin of 720; the cast truncates any fraction.
        holderLp.topMargin = (int) (screenHeight * 0.30f);
        container.addView(centerGroup, holderLp);
        return container;
    }

    /**
     * Tries each base path in order and returns the result of decoding the first asset that opens.
     * Undecodable data makes decodeStream return null, which ends the search with null and leaves
     * later paths untried. It returns null when no path opens.
     */
    private Bitmap loadAssetBitmap(String fileName) {
        AssetManager am = getAssets();
        for (String base : ASSET_BASE_PATHS) {
            String path = base + fileName;
            InputStream is = null;
            try {
                is = am.open(path);
                return BitmapFactory.decodeStream(is);
            } catch (IOException e) {
                // 尝试下一个路径
                Log.w(TAG, "Asset not found: " + path);
            } finally {
                // The finally block closes the stream even after the return inside try; a failure
                // to close is ignored.
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        }
        return null;
    }

    // 以 750rpx 基准将 rpx 转换为像素
    private int rpxToPx(int rpx) {
        float screenWidth = getResources().getDisplayMetrics().widthPixels;
        // 750 units span the screen width and Math.round rounds to the nearest pixel, so 220 ×
        // 1080 / 750 = 316.8 gives 317.
        return Math.round(rpx * screenWidth / 750f);
    }

    // 广告加载成功后移除占位层
    private void clearPlaceholderIfNeeded(FrameLayout root) {
        // The null check makes repeat calls harmless after the first removal.
        if (placeholderContainer != null) {
            root.removeView(placeholderContainer);
            placeholderContainer = null;
        }
    }



    private void hideSystemUI() {
        // From API 30 the insets controller hides the status and navigation bars, and a swipe
        // shows them only for a moment. Older versions use the system UI flags instead, where the
        // LAYOUT_ flags let content lay out behind the bars so it doesn't resize when they
        // reappear.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Window window = getWindow();
            if (window != null) {
                View decorView = window.getDecorView();
                if (decorView != null) {
                    WindowInsetsController controller = decorView.getWindowInsetsController();
                    if (controller != null) {
                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    }
                }
            }
        } else {
            View decorView = getWindow().getDecorView();
            if (decorView != null) {
                decorView.setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                );
            }
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The bars can come back while focus is elsewhere, for example under a dialog, so they are
        // hidden again each time focus returns.
        if (hasFocus) {
            hideSystemUI();
        }
    }

}
