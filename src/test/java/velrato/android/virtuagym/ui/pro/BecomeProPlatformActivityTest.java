/*
 * Plays out the web payment round trip by hand. Robolectric's WebView loads nothing, so the test
 * fetches the signup page from StubServer with HttpURLConnection and hands the screen's
 * WebViewClient the callbacks a real WebView would make. The 401 challenge goes to
 * onReceivedHttpAuthRequest, whose proceed() credentials are captured and sent again as basic
 * auth. The 302 target then goes to shouldOverrideUrlLoading, and the dialog text and pro flag are
 * checked. The login comes from ComposePostActivityTest.logInOnStubServer, and @After stops the
 * server.
 */
package velrato.android.virtuagym.ui.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.net.Uri;
import android.os.Looper;
import android.util.Base64;
import android.webkit.HttpAuthHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;
import velrato.android.common.AppBase;
import velrato.android.common.PreferenceStore;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.ui.message.ComposePostActivityTest;

/** The web payment page returns to the app unpaid; the screen recognises the return, says so and leaves the user non-PRO. */
@RunWith(RobolectricTestRunner.class)
public class BecomeProPlatformActivityTest {

    @After
    public void stop() {
        StubServer.stop();
        PreferenceStore.devMode = false;
    }

    @Test
    public void unpaidReturnFromThePaymentPageIsRecognised() throws Exception {
        ComposePostActivityTest.logInOnStubServer("buyer@example.com");
        // Starts as non-PRO, so the final assert shows the unpaid return did not grant PRO.
        AppBase.prefs.setBool("profile.prouser", false);
        // The intent Navigator.openBecomePro starts for platform billing.
        BecomeProPlatformActivity screen = Robolectric.buildActivity(BecomeProPlatformActivity.class,
                BecomeProPlatformActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        WebView browser = screen.findViewById(R.id.browser);
        WebViewClient client = shadowOf(browser).getWebViewClient();
        String page = shadowOf(browser).getLastLoadedUrl();
        // The screen's first load must be the signup path on the test server's base URL.
        assertEquals(StubServer.baseUrl() + "/pro/signup", page);

        // What the WebView does: the page asks for a login, the screen hands over the user's, the page redirects.
        HttpURLConnection first = open(page, null);
        // The first request carries no login, so the server answers with an auth challenge.
        assertEquals(401, first.getResponseCode());
        // A two-slot array lets the anonymous handler write back the user name (index 0) and
        // password (index 1).
        final String[] login = new String[2];
        client.onReceivedHttpAuthRequest(browser, new HttpAuthHandler() {
            @Override
            public void proceed(String username, String password) {
                login[0] = username;
                login[1] = password;
            }
        }, Uri.parse(page).getHost(), "pro");
        // Sends "user:password" again, Base64-encoded on one line as the Authorization header
        // needs.
        HttpURLConnection second = open(page, Base64.encodeToString((login[0] + ":" + login[1]).getBytes("UTF-8"), Base64.NO_WRAP));
        assertEquals(302, second.getResponseCode());
        // true means the screen handles the redirect itself instead of letting the WebView follow
        // it.
        assertTrue(client.shouldOverrideUrlLoading(browser, second.getHeaderField("Location")));
        // Runs the work the screen posted in answer to the redirect, such as showing the dialog.
        shadowOf(Looper.getMainLooper()).idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(screen.getString(R.string.signup_pro_failed_message), ((TextView) dialog.findViewById(R.id.text)).getText().toString());
        assertFalse(AppBase.prefs.getBool("profile.prouser"));
    }

    private static HttpURLConnection open(String url, String basicAuth) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // Redirects are not followed, so the 302 and its Location header stay readable.
        connection.setInstanceFollowRedirects(false);
        // null builds the first, unauthenticated request. Any other value becomes a Basic header.
        if (basicAuth != null) {
            connection.setRequestProperty("Authorization", "Basic " + basicAuth);
        }
        return connection;
    }
}
