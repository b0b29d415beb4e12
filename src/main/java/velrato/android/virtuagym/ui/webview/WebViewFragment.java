/*
 * Shows a web page whose title, URL and auth method arrive as fragment arguments. newInstance
 * stores the arguments, and onCreate copies them into fields. getUrl then chooses between the
 * plain URL and an auto-login URL built by AppBase.
 */
package velrato.android.virtuagym.ui.webview;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.CookieManager;

import velrato.android.common.AppBase;
import velrato.android.common.ui.BaseWebFragment;

public final class WebViewFragment extends BaseWebFragment {
    private String title = "";
    private String url;
    private String authMethod;

    public static WebViewFragment newInstance(String title, String url, String authMethod) {
        Bundle arguments = new Bundle();
        arguments.putString("title", title);
        arguments.putString("url", url);
        arguments.putString("auth_method", authMethod);

        WebViewFragment webViewFragment = new WebViewFragment();

        webViewFragment.setArguments(arguments);
        return webViewFragment;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The empty-string defaults keep the equals calls in getUrl from failing when an
            // argument key is absent.
            url = bundle.getString("url", "");
            title = bundle.getString("title", "");
            authMethod = bundle.getString("auth_method", "");
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // JavaScript and cookies are switched on again on every resume, after the base fragment
        // has run its own onResume.
        webView.getSettings().setJavaScriptEnabled(true);

        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);

        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(title);
    }

    @Override
    protected final String getUrl() {
        // For example, "autologin" or "vgbasicauth" sends the URL through AppBase.getAutoLoginUrl,
        // while "" or any other value loads the URL unchanged.
        if (authMethod.equals("vgbasicauth") || authMethod.equals("autologin")) {
            return AppBase.getAutoLoginUrl(getActivity(), url);
        } else {
            return url;
        }
    }

}
