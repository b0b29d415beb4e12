/*
 * Puts a logged-in user into preferences and registers a fake store app for the market link. It
 * then drives HomeActivity through three foreground returns: no rate prompt at first start, a
 * prompt once app.first_launch is pushed eight days back, and none after "rate" is tapped.
 * app.first_launch is shared between the home screen, which records it, and the test, which
 * rewrites it to fake the week that passed.
 */
package velrato.android.virtuagym.structure.presentation.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import velrato.android.common.AppBase;
import velrato.android.common.structure.presentation.widget.dialog.rate.RateAppDialog;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.screen.home.overview.view.HomeActivity;

/** A week after the first launch the home screen asks once to rate the app; "rate" opens the store. */
@RunWith(RobolectricTestRunner.class)
public class StartupActivityTest {

    @Test
    public void rateOfferAfterAWeekOpensTheStoreAndIsNotAskedAgain() {
        Application app = RuntimeEnvironment.getApplication();
        // Acquiring a client for the Firebase init provider's authority brings that provider up
        // before any screen is built, as a device does at process start; the client is closed at
        // once.
        app.getContentResolver().acquireContentProviderClient("velrato.android.virtuagym.pro.anc.firebaseinitprovider").close();
        // A basic-auth session for user 7 is set in preferences before HomeActivity is built.
        AppBase.prefs.setString("profile.authtype", "authtype.basicauth");
        AppBase.prefs.setEmail("ann@example.com");
        AppBase.prefs.setInt("profile.userid", 7);
        // A store app is installed that opens market links.
        Uri market = Uri.parse("market://details?id=" + app.getPackageName());
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.packageName = "com.example.store";
        store.activityInfo.name = "com.example.store.Details";
        // Registers the fake store as a handler for exactly this VIEW intent, so the package
        // manager reports an app that opens the market link.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, market), store);

        // First start: the first launch is recorded and nothing is asked.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        // Idling the main looper runs the work the activity posted while starting, which is where
        // a prompt would be shown.
        shadowOf(Looper.getMainLooper()).idle();
        // instanceof is false for null, so this also passes when no dialog was shown at all.
        assertFalse(ShadowDialog.getLatestDialog() instanceof RateAppDialog);
        assertTrue(AppBase.prefs.getLong("app.first_launch") > 0);

        // Eight days later the app comes back to the front.
        AppBase.prefs.setLong("app.first_launch", System.currentTimeMillis() - TimeUnit.DAYS.toMillis(8));
        // Replays a return to the front on the same activity instance, without recreating it.
        home.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt instanceof RateAppDialog && prompt.isShowing());
        assertEquals(app.getString(R.string.dialog_rate_app_text), ((TextView) prompt.findViewById(R.id.text)).getText().toString());
        prompt.findViewById(R.id.button_rate).performClick();
        assertFalse(prompt.isShowing());
        Intent out = shadowOf(app).getNextStartedActivity();
        // Skips any other recorded starts until the VIEW intent; if none is found, out ends up
        // null.
        while (out != null && !Intent.ACTION_VIEW.equals(out.getAction())) {
            out = shadowOf(app).getNextStartedActivity();
        }
        assertEquals(market, out.getData());

        // Rated: the next return to the app asks nothing.
        home.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        // The latest dialog is still the dismissed prompt, so this resume created no new dialog.
        assertTrue(ShadowDialog.getLatestDialog() == prompt && !prompt.isShowing());
    }
}
