/*
 * Checks that the developer settings screen, opened from the access screen's developer button,
 * moves the hostname between the live server and a typed test server. Ticking the box and typing
 * the server id are stored straight away, with no save step. The test first waits for app startup
 * to write dev.usetest, then sets the static PreferenceStore.devMode flag, and the After method
 * clears that flag so it does not carry into later tests.
 */
package velrato.android.virtuagym.structure.presentation.screen.devsettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import velrato.android.common.AppBase;
import velrato.android.common.PreferenceStore;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.screen.access.view.AccessActivity;

/** The hidden developer screen behind the access screen points the app at a test server. */
@RunWith(RobolectricTestRunner.class)
public class DevSettingsActivityTest {

    @After
    public void leaveDevMode() {
        PreferenceStore.devMode = false;
    }

    @Test
    public void choosingTheTestServerMovesTheHostname() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Acquiring a client for this provider authority and closing it at once starts that
        // provider in the test application.
        app.getContentResolver().acquireContentProviderClient("velrato.android.virtuagym.pro.anc.firebaseinitprovider").close();
        // Virtuagym.initAuthentication resets the test-server setting on Schedulers.io: wait for it first.
        for (int i = 0; i < 200 && !AppBase.prefs.prefs.contains("dev.usetest"); i++) {
            Thread.sleep(25);
        }
        // Dev mode is switched on only after the wait. With it on and no test server chosen yet,
        // the hostname must still be the live one.
        PreferenceStore.devMode = true;
        assertEquals(app.getString(R.string.hostname_live), AppBase.instance.getHostname());

        // The access screen's (hidden) developer button opens the screen.
        AccessActivity access = Robolectric.buildActivity(AccessActivity.class,
                AccessActivity.createIntentWithoutSmartLock(app)).setup().get();
        access.findViewById(R.id.dev_settings_button).performClick();
        // The developer button must start DevSettingsActivity, and the captured intent is reused
        // to build that screen.
        Intent opened = shadowOf(access).getNextStartedActivity();
        assertEquals(DevSettingsActivity.class.getName(), opened.getComponent().getClassName());
        DevSettingsActivity screen = Robolectric.buildActivity(DevSettingsActivity.class, opened).setup().get();

        screen.findViewById(R.id.devsettings_use_test).performClick();
        ((EditText) screen.findViewById(R.id.devsettings_server_id)).setText("10.0.2.2:8080");

        // These checks run right after the click and setText, with no save action, so both values
        // must reach the preferences as they change.
        assertTrue(AppBase.prefs.getBoolean("dev.usetest", false));
        assertEquals("10.0.2.2:8080", AppBase.prefs.getString("dev.test_server_id", null));
        assertEquals("http://10.0.2.2:8080", AppBase.instance.getHostname());

        // Unticking goes back to the live server; the id is kept for next time.
        screen.findViewById(R.id.devsettings_use_test).performClick();
        assertFalse(AppBase.prefs.getBoolean("dev.usetest", true));
        assertEquals(app.getString(R.string.hostname_live), AppBase.instance.getHostname());
        // A second screen built from the same intent must show the id read back from the
        // preferences.
        DevSettingsActivity reopened = Robolectric.buildActivity(DevSettingsActivity.class, opened).setup().get();
        assertEquals("10.0.2.2:8080", ((EditText) reopened.findViewById(R.id.devsettings_server_id)).getText().toString());
    }
}
