/*
 * Fragment that shows the URL from getUrl in a WebView with a progress bar. Each onResume
 * reconfigures the view, installs a new client, loads the URL again and sets up back-key history.
 * Link clicks are loaded by the fragment itself and marked as redirects. Only a finish that
 * follows onPageStarted hides the progress bar and calls onPageLoaded. SSL errors cancel the load.
 */
package velrato.android.common.ui;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.crashlytics.android.Crashlytics;

import velrato.android.common.AppBase;
import velrato.android.virtuagym.pro.anc.R;

public abstract class BaseWebFragment extends Fragment {

    protected ProgressBar progressBar;
    protected WebView webView;
    /**
     * Written by shouldOverrideUrl and onPageStarted, and read only in onPageFinished.
     */
    private int loadState;

    // Load states tracked between page start and page finish
    private static final int STARTED = 1;
    private static final int REDIRECT = 2;
    /**
     * Passed to AppBase.configureWebView on each resume, so it must be set before onResume to take
     * effect.
     */
    protected boolean cacheEnabled;

    private Handler handler;



    /**
     * Called on every resume and on reload, so it may return a different URL each time.
     */
    protected abstract String getUrl();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.webview, container, false);
        webView = (WebView) v.findViewById(R.id.browser);
        progressBar = (ProgressBar) v.findViewById(R.id.progress_bar);

        setHasOptionsMenu(true);

        handler = new Handler();

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs before the client is set and the URL is loaded, so the settings apply to this load.
        AppBase.configureWebView(getActivity(), webView, cacheEnabled);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true means the WebView does not load the link itself;
                // shouldOverrideUrl loads it instead.
                return BaseWebFragment.this.shouldOverrideUrl(url);
            }
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Replaces any REDIRECT mark, so the finish of the newly started page counts as a
                // real load.
                loadState = STARTED;
                if (progressBar != null)
                    progressBar.setVisibility(View.VISIBLE);
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                // A finish that arrives while the state is still REDIRECT falls through with no
                // action. Example: a link click sets REDIRECT, the new page starts (STARTED), and
                // its finish then hides the bar and calls onPageLoaded.
                switch (loadState) {
                    case STARTED:
                        if (progressBar != null)
                            progressBar.setVisibility(View.GONE);
                        onPageLoaded(view, url);
                        break;
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling the handler stops the load instead of continuing past the certificate
                // error.
                BaseWebFragment.handleSslError(handler);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // The hook below is empty, so load errors have no visible effect here.
                BaseWebFragment.onLoadError();
            }
        });
        String url = BaseWebFragment.this.getUrl();
        Crashlytics.log("onResume: loading url:" + url);
        // Runs on every resume, so returning to the fragment reloads the page.
        loadUrl(url);

        // Focus lets the WebView receive the back-key events handled by the listener below.
        webView.setFocusableInTouchMode(true);
        webView.requestFocus();
        webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only key-up is handled; key-down returns false.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    if (webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        // Returning false with no history lets the host handle back as usual.
                        return false;
                    }
                    return true;
                }
                return false;
            }
        });
    }

    private void loadUrl(String url) {
        webView.loadUrl(url);
    }

    /**
     * Reloads through getUrl rather than WebView.reload, so a changed URL is picked up.
     */
    public final void reload() {
        loadUrl(getUrl());
    }

    public static void handleSslError(SslErrorHandler handler) {
        handler.cancel();
    }

    public static void onLoadError() {
    }

    public final boolean shouldOverrideUrl(String url) {
        // Marks the state before loading, so a finish event for the page being left is ignored.
        loadState = REDIRECT;
        loadUrl(url);
        return true;
    }

    /**
     * Called when a started page has finished loading.
     */
    public void onPageLoaded(WebView view, String url){ }
}
