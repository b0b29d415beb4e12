package velrato.android.virtuagym.structure.presentation.widget.inappwebview;

/**
 * The back key is consumed only while the WebView has history to go back to.
 */
final class WebViewBackKeyListener extends BackKeyListener {

    private InAppWebViewImpl webView;

    public WebViewBackKeyListener(InAppWebViewImpl webView) {
        this.webView = webView;
    }

    @Override
    public final boolean onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack(); // go to previous page in WebView.
            return true;
        } else {
            return false; // allow back to the previous activity.
        }
    }
}
