/*
 * Follows a deep link through HomeActivity to CustomMenuWebViewActivity and checks the URL that
 * the web view loads. The test turns on dev mode with a test server host and seeds a basic-auth
 * login, user id, URL name and primary club. It then delivers the link to HomeActivity, scans the
 * started activities for the web view screen, and builds that screen from the found intent. @After
 * turns dev mode off again.
 */
package velrato.android.virtuagym.ui.webview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.util.Base64;
import android.webkit.WebView;

import java.net.URLEncoder;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import velrato.android.common.AppBase;
import velrato.android.common.PreferenceStore;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.screen.home.overview.view.HomeActivity;

/** The "my services" link opens the club's web page, logged in on the chosen (test) server. */
@RunWith(RobolectricTestRunner.class)
public class CustomMenuWebViewActivityTest {

    @After
    public void leaveDevMode() {
        PreferenceStore.devMode = false;
    }

    @Test
    public void myServicesLinkLoadsTheAutoLoginPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Creates the init provider as a device would before the application runs, then releases
        // the client.
        app.getContentResolver().acquireContentProviderClient("velrato.android.virtuagym.pro.anc.firebaseinitprovider").close();
        // Virtuagym.initAuthentication resets the test-server setting on Schedulers.io: wait for it first.
        for (int i = 0; i < 200 && !AppBase.prefs.prefs.contains("dev.usetest"); i++) {
            Thread.sleep(25);
        }
        // Written only after the startup reset, so these dev settings are not overwritten.
        PreferenceStore.devMode = true;
        AppBase.prefs.setBool("dev.usetest", true);
        AppBase.prefs.setString("dev.test_server_id", "10.0.2.2:8080");
        AppBase.prefs.setString("profile.authtype", "authtype.basicauth");
        AppBase.prefs.setEmail("ann@example.com");
        AppBase.prefs.setEncryptedString("profile.password", "s3cret");
        AppBase.prefs.setInt("profile.userid", 7);
        AppBase.prefs.setString("profile.username_url", "ann-w");
        AppBase.prefs.setLong("profile.primary_club", 21747);

        // The link as a home tile or push carries it, delivered to HomeActivity.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("fitnessapp://app.fitnessapp.example/fitness/myservices"));
        // The class name makes this an explicit intent for HomeActivity.
        view.setClassName(app, HomeActivity.class.getName());
        Robolectric.buildActivity(HomeActivity.class, view).setup();
        // Drains the looper so HomeActivity handles the link and starts its screens.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowApplication shadowApp = shadowOf(app);
        Intent opened = shadowApp.getNextStartedActivity();
        // Skips any other started activities until it reaches the web view screen's intent.
        while (opened != null && !CustomMenuWebViewActivity.class.getName().equals(opened.getComponent().getClassName())) {
            opened = shadowApp.getNextStartedActivity();
        }

        CustomMenuWebViewActivity page = Robolectric.buildActivity(CustomMenuWebViewActivity.class, opened).setup().get();
        WebView web = page.findViewById(R.id.browser);
        // The key is "email:password" in URL-safe Base64 on one line, as the screen is expected to
        // build it.
        String key = Base64.encodeToString("ann@example.com:s3cret".getBytes(), Base64.URL_SAFE | Base64.NO_WRAP);
        // The redirect is encoded as one value, so its "/" becomes %2F, "&" becomes %26 and "="
        // becomes %3D.
        assertEquals("https://10.0.2.2:8080/autologin?key=" + URLEncoder.encode(key, "UTF-8")
                        + "&redirect=" + URLEncoder.encode("user/ann-w/myservices&user_club=21747", "UTF-8"),
                shadowOf(web).getLastLoadedUrl());
        // The screen's action bar title for the "my services" page.
        assertEquals("Account Information", page.getSupportActionBar().getTitle().toString());
    }
}
