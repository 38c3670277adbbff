/*
 * The Advista SDK's web view for ad landing pages (WebActivity): http(s) links open in it; any other link (an app's
 * scheme, an intent: link) goes to the app that handles it, and never into the page.
 */
package com.sollalin.mob.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sollalin.log.LogUtils;

import java.util.Locale;

public class AdvistaWebView extends WebView {

    public AdvistaWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                if (url.toLowerCase(Locale.ROOT).startsWith("http")) {
                    return false;
                }
                handleNonHttpUrl(url);
                return true;
            }
        });
    }

    /** Opens a non-http link in the app that handles it; false when no app does (or it fails). */
    public boolean handleNonHttpUrl(String url) {
        try {
            Intent intent = url.startsWith("intent:") ? Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                    : new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            intent.setSelector(null);
            Context context = getContext();
            if (intent.resolveActivity(context.getPackageManager()) == null) {
                return false;
            }
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            LogUtils.logError("AdvistaWebView", e);
            return false;
        }
    }
}
