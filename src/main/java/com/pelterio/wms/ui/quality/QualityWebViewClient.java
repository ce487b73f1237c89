/*
 * Drives the loading indicator of QualityWebviewFragment while pages load and keeps the web view
 * on the fragment's home page. The fragment's view fields must be assigned before any page event
 * arrives, or these callbacks throw NullPointerException.
 */
package com.pelterio.wms.ui.quality;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class QualityWebViewClient extends WebViewClient {
    public final QualityWebviewFragment fragment;

    public QualityWebViewClient(QualityWebviewFragment qualityWebviewFragment) {
        this.fragment = qualityWebviewFragment;
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        // Hiding the layout and stopping the indeterminate animation undo what onPageStarted set.
        fragment.loadingLayout.setVisibility(View.GONE);
        fragment.progressBar.setIndeterminate(false);
        super.onPageFinished(webView, str);
    }

    @Override
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        fragment.loadingLayout.setVisibility(View.VISIBLE);
        fragment.progressBar.setIndeterminate(true);
        super.onPageStarted(webView, str, bitmap);
    }

    // Every navigation is redirected back to the home page.
    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
        fragment.webView.loadUrl(fragment.homeUrl);
        // Returning true tells the WebView the app handled the link, so the clicked target itself
        // is never loaded.
        return true;
    }
}
