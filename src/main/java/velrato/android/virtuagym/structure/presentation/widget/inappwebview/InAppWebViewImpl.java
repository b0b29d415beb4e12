/*
 * WebView that takes focus in touch mode, installs a back-key listener that walks the page
 * history, and enables JavaScript through configure, which both constructors call. loadUrl loads
 * only URLs that URLUtil.isValidUrl accepts and logs any other value as an exception instead of
 * loading it.
 */
package velrato.android.virtuagym.structure.presentation.widget.inappwebview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.URLUtil;
import android.webkit.WebSettings;
import android.webkit.WebView;

import velrato.android.common.structure.data.log.Logger;

public class InAppWebViewImpl extends WebView implements InAppWebView {

    public InAppWebViewImpl(Context context) {
        super(context);
        configure();
    }

    public InAppWebViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        configure();
    }

    private void configure() {
        // Focus lets the view receive key events, so the back-key listener set below can fire.
        setFocusableInTouchMode(true);
        requestFocus();

        setOnKeyListener(new WebViewBackKeyListener(this));

        WebSettings webSettings = getSettings();
        webSettings.setJavaScriptEnabled(true);
    }

    @Override
    public void setInAppWebViewClient(InAppWebViewClient inAppWebViewClient) {
        setWebViewClient(inAppWebViewClient);
    }

    @Override
    public void loadUrl(String url) {
        // A null or scheme-less string fails this check, gets logged, and the current page stays
        // as it is.
        if(URLUtil.isValidUrl(url)) {
            super.loadUrl(url);
        } else {
            Logger.logException(new Throwable("Invalid url : " + url));
        }
    }
}
