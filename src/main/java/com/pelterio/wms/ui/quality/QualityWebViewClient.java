package com.pelterio.wms.ui.quality;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class QualityWebViewClient extends WebViewClient {
    public final QualityWebviewFragment fragment;

    public QualityWebViewClient(QualityWebviewFragment qualityWebviewFragment) {
        this.fragment = qualityWebviewFragment;
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        QualityWebviewFragment qualityWebviewFragment = this.fragment;
        // Hides the loading layout and stops the spinner once the page is done.
        qualityWebviewFragment.loadingLayout.setVisibility(8);
        qualityWebviewFragment.progressBar.setIndeterminate(false);
        super.onPageFinished(webView, str);
    }

    @Override
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        QualityWebviewFragment qualityWebviewFragment = this.fragment;
        // Shows the loading layout with an indeterminate spinner until onPageFinished hides it.
        qualityWebviewFragment.loadingLayout.setVisibility(0);
        qualityWebviewFragment.progressBar.setIndeterminate(true);
        super.onPageStarted(webView, str, bitmap);
    }

    // Every navigation is redirected back to the home page.
    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
        QualityWebviewFragment qualityWebviewFragment = this.fragment;
        qualityWebviewFragment.webView.loadUrl(qualityWebviewFragment.homeUrl);
        // Returning true marks the navigation as handled, so the requested URL itself is never
        // loaded.
        return true;
    }
}
