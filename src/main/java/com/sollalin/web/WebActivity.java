/*
 * Shows one URL, passed in the "loadUrl" intent extra, in a full-screen web view with back and
 * close buttons. start builds the intent. onCreate inflates the layout, pads for the system bars,
 * wires the buttons and passes the URL to loadUrl. A missing web view, an empty URL or any thrown
 * error ends the activity through finishSafely. Back navigation, from the button or the system
 * back key, steps through page history before closing, and onDestroy clears and destroys the web
 * view.
 */
package com.sollalin.web;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.elrinor.dynamic.sdk.R;
import com.sollalin.log.LogUtils;
import com.sollalin.mob.view.AdvistaWebView;

import java.util.Locale;

public class WebActivity extends AppCompatActivity {

    /**
     * This becomes null once onDestroy runs, so every method that uses it checks for null first.
     */
    public AdvistaWebView webView;
    public ImageView backButton;
    public ImageView closeButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All setup runs inside this block, so a failure such as layout inflation is logged and
        // the activity closes instead of crashing.
        try {
            setContentView(R.layout.advista_activity_web);
            setupWindowInsets();

            backButton = findViewById(R.id.advista_iv_back);
            closeButton = findViewById(R.id.advista_iv_close);
            webView = findViewById(R.id.advista_web_view);

            // With no web view there is nothing to show, so the activity ends; the two buttons are
            // optional and are wired only when present.
            if (webView == null) {
                finishSafely();
                return;
            }
            // Back button: go back if WebView can, otherwise finish
            if (backButton != null) {
                backButton.setOnClickListener(v -> handleBack());
            }
            // Close button: always finish
            if (closeButton != null) {
                closeButton.setOnClickListener(v -> finishSafely());
            }

            Intent intent = getIntent();
            // A null intent and a missing extra both lead to the finish branch below.
            String url = intent != null ? intent.getStringExtra("loadUrl") : null;

            if (!TextUtils.isEmpty(url)) {
                loadUrl(url);
                // The event is reported whenever a non-empty URL is handed to loadUrl, even when
                // loadUrl then finishes the activity for a non-http link.
                LogUtils.reportEvent(this, 8, 2, 0, "");
            } else {
                finishSafely();
            }
        } catch (Throwable t) {
            LogUtils.logError("WebActivity", t);
            finishSafely();
        }
    }

    @Override
    public final void onBackPressed() {
        // The system back key takes the same history-first path as the back button instead of
        // finishing at once.
        handleBack();
    }

    @Override
    public final void onDestroy() {
        // The field is cleared before teardown, so later click or back handlers skip the web view
        // rather than touch a destroyed one.
        WebView wv = webView;
        webView = null;

        if (wv != null) {
            try {
                // Loading stops and the client is detached before destroy, so no page callbacks
                // arrive during teardown; a failure here is only logged, and super.onDestroy still
                // runs.
                wv.stopLoading();
                wv.setWebViewClient(null);
                wv.destroy();
            } catch (Throwable t) {
                LogUtils.logError("WebActivity", t);
            }
        }

        super.onDestroy();
    }

    // ─────────────────────────────────────────────────────────────────────────
    // Setup
    // ─────────────────────────────────────────────────────────────────────────

    public final void setupWindowInsets() {
        try {
            // In edge-to-edge drawing the layout must pad itself for the status and navigation
            // bars, which the listener below does.
            WindowCompat.setDecorFitsSystemWindows(getWindow(), false);

            View root = findViewById(R.id.advista_main);
            if (root == null) return;

            WindowInsetsControllerCompat controller =
                    WindowCompat.getInsetsController(getWindow(), root);
            if (controller != null) {
                controller.setAppearanceLightStatusBars(true);
            }

            ViewCompat.setOnApplyWindowInsetsListener(root, (v, insets) -> {
                Insets sysBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                v.setPadding(sysBars.left, sysBars.top, sysBars.right, sysBars.bottom);
                // Returning CONSUMED stops child views from applying the same insets, so the
                // padding is counted only once.
                return WindowInsetsCompat.CONSUMED;
            });

        } catch (Throwable t) {
            LogUtils.logError("WebActivity", t);
        }
    }

    /**
     * If WebView has history → go back; otherwise finish safely.
     */
    public final void handleBack() {
        try {
            // A back press that arrives while the activity is already closing is ignored.
            if (isFinishing() || isDestroyed()) return;

            if (webView != null) {
                try {
                    // An error while checking history is swallowed and treated as no history, so
                    // the activity finishes.
                    if (webView.canGoBack()) {
                        webView.goBack();
                        return;
                    }
                } catch (Throwable ignored) {}
            }

            finishSafely();
        } catch (Throwable t) {
            LogUtils.logError("WebActivity", t);
            finishSafely();
        }
    }

    // ─────────────────────────────────────────────────────────────────────────
    // Loading
    // ─────────────────────────────────────────────────────────────────────────

    public final void loadUrl(String url) {
        if (webView == null || TextUtils.isEmpty(url) || isFinishing()) return;

        try {
            boolean isHttp = url.toLowerCase(Locale.ROOT).startsWith("http");

            if (isHttp) {
                webView.loadUrl(url, null);
            } else {
                // Non-http links are handed to the WebView; finish if it handled them
                if (!webView.handleNonHttpUrl(url)) return;

                // This is reached only when handleNonHttpUrl returns true; when it returns false
                // the activity stays open.
                finishSafely();
            }

        } catch (Throwable t) {
            LogUtils.logError("WebActivity", t);
            finishSafely();
        }
    }

    public final void finishSafely() {
        try {
            // The isFinishing guard makes repeated calls from the many failure paths harmless.
            if (!isFinishing()) finish();
        } catch (Throwable ignored) {}
    }

    // ─────────────────────────────────────────────────────────────────────────
    // Launcher
    // ─────────────────────────────────────────────────────────────────────────

    public static void start(Activity activity, String url) {
        if (url == null || url.isEmpty()) return;

        Intent intent = new Intent(activity, WebActivity.class);
        intent.putExtra("loadUrl", url);

        try {
            // The intent carries no new-task flag, so the caller must be a running activity; a
            // failed start is only logged.
            activity.startActivity(intent);
        } catch (Throwable t) {
            LogUtils.logError("WebActivity", t);
        }
    }
}
