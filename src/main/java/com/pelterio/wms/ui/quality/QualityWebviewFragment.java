/*
 * Shows a web portal inside the app. onCreateView inflates the layout and looks up the web view,
 * progress bar and loading layout. It then configures the web view and attaches a
 * QualityWebViewClient that reads those fields. It loads the home page only when a connected
 * network is reported; otherwise it shows a toast and leaves the page blank.
 */
package com.pelterio.wms.ui.quality;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.pelterio.wms.R;

public class QualityWebviewFragment extends Fragment {
    public LinearLayout loadingLayout;
    public ProgressBar progressBar;
    /**
     * Fixed start page, also reloaded by the client whenever a link is followed.
     */
    public final String homeUrl = "https://portal.example/my-account/";
    public WebView webView;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Log.d("SwA", "WVF onCreateView");
        View view = layoutInflater.inflate(R.layout.fragment_webview, viewGroup, false);
        if (this.homeUrl != null) {
            Log.d("SwA", "Current URL  1[" + this.homeUrl + "]");
            this.webView = view.findViewById(R.id.webview);
            this.progressBar = view.findViewById(R.id.progress_bar_317);
            this.loadingLayout = view.findViewById(R.id.loading_layout);
            // JavaScript runs for the portal's pages; zoom works by pinch only, because the
            // on-screen zoom controls are hidden below.
            this.webView.getSettings().setJavaScriptEnabled(true);
            this.webView.getSettings().setBuiltInZoomControls(true);
            this.webView.getSettings().setSupportZoom(true);
            this.webView.getSettings().setDisplayZoomControls(false);
            this.webView.setWebViewClient(new QualityWebViewClient(this));
            this.webView.getSettings().setUserAgentString("Android_WMS");
            // Cached content is used whenever present, even if expired, and the network is used
            // only otherwise.
            this.webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            // getActivity is non-null here because the fragment is attached while onCreateView
            // runs.
            ConnectivityManager connectivityManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            // getActiveNetworkInfo returns null when no network is active, so both no network and
            // a disconnected one show the toast.
            if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                Toast.makeText(getActivity(), "No Internet Connection.", Toast.LENGTH_LONG).show();
            } else {
                this.webView.loadUrl(this.homeUrl);
            }
        }
        return view;
    }
}
