package velrato.android.virtuagym.structure.presentation.widget.inappwebview;

/**
 * The in-app web view as screens use it: a client to report page loads, and the URL to load.
 */
public interface InAppWebView {

    void setInAppWebViewClient(InAppWebViewClient inAppWebViewClient);

    void loadUrl(String url);
}
