package velrato.android.virtuagym.structure.presentation.widget.inappwebview;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps links inside the in-app web view and tells its listener when the loading indicator can go:
 * once a page has finished loading, or failed to.
 */
public class InAppWebViewClient extends WebViewClient {

    /**
     * Told when the screen's progress indication should be dismissed.
     */
    public interface Listener {
        void onDismissRequested();
    }

    private final Listener listener;

    public InAppWebViewClient(Listener listener) {
        this.listener = listener;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning false lets the web view itself load the link.
        return false;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        listener.onDismissRequested();
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        listener.onDismissRequested();
    }
}
