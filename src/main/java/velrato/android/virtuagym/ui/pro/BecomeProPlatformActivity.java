/*
 * Shows a pro signup page or a pro club page in a WebView under a branded toolbar. onCreate
 * inflates the layout, injects dependencies and views, then logs a screen event, while onResume
 * chooses and loads the page each time the screen returns to the foreground. When a stored pro
 * link exists, it is opened through an auto-login URL. Otherwise the signup page is built from the
 * app's hostname, and its payment redirect is intercepted to report the result in a dialog. Both
 * paths answer HTTP auth challenges with the stored credentials only for the host of the page they
 * loaded.
 */
package velrato.android.virtuagym.ui.pro;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.webkit.HttpAuthHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.common.Analytics;
import velrato.android.common.AppBase;
import velrato.android.common.structure.presentation.activity.BaseActivity;
import velrato.android.common.structure.presentation.widget.toolbar.BrandAwareToolbar;
import velrato.android.common.ui.dialog.TitledMessageDialog;
import velrato.android.common.ui.dialog.base.OkDialog;
import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.analytics.events.AnalyticsLogger;
import velrato.android.virtuagym.structure.analytics.events.NamedObjectEvent;
import velrato.android.virtuagym.structure.tracking.ScreenEvent;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;

public class BecomeProPlatformActivity extends BaseActivity {

    /**
     * Set by the members injector, and it must be in place before onCreate logs the screen event.
     */
    AnalyticsLogger presenter;

    Navigator navigator;

    @InjectView(R.id.toolbar)
    BrandAwareToolbar mToolbar;

    @InjectView(R.id.browser)
    WebView mWebView;

    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, BecomeProPlatformActivity.class);
        return intent;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_become_pro_platform);
        // Dependency injection runs before presenter or navigator is used. ButterKnife runs after
        // setContentView because it looks up views in the inflated layout.
        VirtuagymComponents.createActivityComponent(this).inject(this);
        ButterKnife.inject(this);

        setSupportActionBar(mToolbar);
        setupToolbar(mToolbar);
        getSupportActionBar().setTitle(R.string.signup_pro_title);

        presenter.logEvent(new NamedObjectEvent(ScreenEvent.PRO_CLUB));
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so the page below is reloaded each time the activity comes
        // back.
        AppBase.configureWebViewDefault(this, mWebView);

        if (AppBase.prefs.hasKey("primary_club.pro_link")) {
            final String url = AppBase.getAutoLoginUrl(this, AppBase.prefs.getString("primary_club.pro_link", null));
            WebViewClient webViewClient = new WebViewClient() {
                @Override
                public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
                    // Credentials go only to the host of the auto-login URL, and any other host
                    // gets the default handling.
                    if (isHostOf(url, host)) {
                        handler.proceed(AppBase.getEmail(), AppBase.getPassword());
                    } else {
                        super.onReceivedHttpAuthRequest(view, handler, host, realm);
                    }
                }
            };

            mWebView.setWebViewClient(webViewClient);
            mWebView.loadUrl(url);

        } else {
            final String signupUrl = getString(R.string.signup_pro_url, AppBase.instance.getHostname());
            mWebView.setWebViewClient(new WebViewClient() {

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Catches the payment redirect. A success parameter equal to exactly "1"
                    // counts as success, and any other or missing value counts as failure. The pro
                    // flag is stored only on success.
                    if (url.startsWith(getString(R.string.payment_redirect))) {
                        Uri u = Uri.parse(url);
                        boolean success = "1".equals(u.getQueryParameter(getString(R.string.payment_param_success)));
                        if (success) {
                            Analytics.sendCustomMetrics("SignupPro", "SignupProSuccess", null);
                            AppBase.prefs.setBool("profile.prouser", true);
                        } else {
                            Analytics.sendCustomMetrics("SignupPro", "SignupProFailed", null);
                        }

                        OkDialog.SelectionListener listener = new OkDialog.SelectionListener() {
                            @Override
                            public void onOkClicked(Dialog dialog) {
                                dialog.dismiss();
                                // Dismissing the dialog leads home whichever result was shown.
                                navigator.openHome();
                            }
                        };

                        int title = success ? R.string.signup_pro_success : R.string.signup_pro_failed;
                        int message = success ? R.string.signup_pro_success_message : R.string.signup_pro_failed_message;

                        TitledMessageDialog dialog = new TitledMessageDialog(BecomeProPlatformActivity.this, title, message);
                        dialog.listener = listener;
                        dialog.show();

                        // Returning true keeps the WebView from loading the redirect page itself.
                        return true;
                    }

                    return super.shouldOverrideUrlLoading(view, url);
                }

                @Override
                public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
                    // Logged on every auth challenge the signup page raises, including repeated
                    // ones and ones from other hosts.
                    Analytics.sendCustomMetrics("SignupPro", "SignupProStart", null);
                    if (isHostOf(signupUrl, host)) {
                        handler.proceed(AppBase.getEmail(), AppBase.getPassword());
                    } else {
                        super.onReceivedHttpAuthRequest(view, handler, host, realm);
                    }
                }
            });
            mWebView.loadUrl(signupUrl);

        }

    }

    private static boolean isHostOf(String url, String host) {
        if (url == null || host == null) {
            return false;
        }
        String expected = Uri.parse(url).getHost();
        return expected != null && expected.equalsIgnoreCase(host);
    }

    @Override
    public void finish() {
        super.finish();
        // Called after finish so the sliding animation replaces the default exit transition.
        overridePendingTransition(R.anim.push_in_from_background_right, R.anim.push_out_to_right);
    }

}
