/*
 * Follows the forgot-password link from the access screen into the web page screen. The intent
 * that the click started is captured from the access activity's shadow and used unchanged to build
 * WebPageActivity. The test then checks that activity's loaded URL and action bar title.
 * Robolectric's web view shadow only records the last URL it was asked to load, so nothing goes
 * over the network.
 */
package velrato.android.virtuagym.structure.presentation.screen.webpage.base.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.screen.access.view.AccessActivity;

/** "Forgot password" on the access screen opens the password-reset page in the in-app web view. */
@RunWith(RobolectricTestRunner.class)
public class WebPageActivityTest {

    @Test
    public void forgotPasswordLoadsTheResetPage() {
        Application app = RuntimeEnvironment.getApplication();
        // Acquires a client for that provider authority and closes it at once, so the provider is
        // reached before the access screen is built.
        app.getContentResolver().acquireContentProviderClient("velrato.android.virtuagym.pro.anc.firebaseinitprovider").close();
        AccessActivity access = Robolectric.buildActivity(AccessActivity.class,
                AccessActivity.createIntentWithoutSmartLock(app)).setup().get();
        access.findViewById(R.id.forgot_password_button).performClick();
        // getNextStartedActivity returns the intent the click started without launching anything,
        // so the page is built from that intent by hand below.
        Intent opened = shadowOf(access).getNextStartedActivity();
        assertEquals(WebPageActivity.class.getName(), opened.getComponent().getClassName());

        WebPageActivity page = Robolectric.buildActivity(WebPageActivity.class, opened).setup().get();
        WebView web = page.findViewById(R.id.in_app_web_view);
        assertEquals("https://app-domain.example/password/reset", shadowOf(web).getLastLoadedUrl());
        // The action bar title must be the reset-page string resource, not a title taken from the
        // page.
        assertEquals(app.getString(R.string.password_reset_title), page.getSupportActionBar().getTitle().toString());
    }
}
