/*
 * Exercises SettingsActivity for a user logged in with basic auth, seeded straight into
 * AppBase.prefs before the screen is built. One test toggles the countdown sound; one picks "off"
 * for the rest between sets in the picker dialog; one starts a sync, takes the screen through stop
 * and restart, and starts it again. After each click the main looper is drained, so posted work,
 * dialogs and ButterKnife's click re-enable all run before the next step.
 */
package velrato.android.virtuagym.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.CheckBox;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import velrato.android.common.AppBase;
import velrato.android.virtuagym.pro.anc.R;

/** A logged-in user opens the settings as Navigator.openSettings does and turns the countdown sound off. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Test
    public void countdownSwitchIsStoredAndTheLoginIsShown() {
        Application app = RuntimeEnvironment.getApplication();
        // A basic-auth login as BasicAuthLogin.CredentialSaver stores it.
        AppBase.prefs.setString("profile.authtype", "authtype.basicauth");
        AppBase.prefs.setEmail("ann@example.com");
        // Starts as true, so the click can be seen to turn it off.
        AppBase.prefs.setBool("sound.countdown", true);

        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, SettingsActivity.createIntent(app)).setup().get();
        // The login row shows the email stored in the preferences.
        assertEquals("ann@example.com", ((TextView) settings.findViewById(R.id.settings_login_email_value)).getText().toString());
        CheckBox countdown = (CheckBox) settings.findViewById(R.id.settings_checkbox_audio_countdown);
        assertTrue(countdown.isChecked());

        countdown.performClick();
        // ButterKnife blocks further clicks until a message posted after this one runs.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        // Both getters must agree. With a default of true, the second one also proves that false
        // is actually stored.
        assertFalse(AppBase.prefs.getBool("sound.countdown"));
        assertFalse(AppBase.prefs.getBoolean("sound.countdown", true));
    }

    /** The rest between sets set to "off" stores 0 s, which the activity player uses as is. */
    @Test
    public void restOffStoresNoRest() {
        Application app = RuntimeEnvironment.getApplication();
        AppBase.prefs.setString("profile.authtype", "authtype.basicauth");
        AppBase.prefs.setEmail("ann@example.com");
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, SettingsActivity.createIntent(app)).setup().get();
        TextView betweenSets = (TextView) settings.findViewById(R.id.between_sets_value);
        // With nothing stored, the row shows the "use value from activity" entry.
        assertEquals(app.getString(R.string.settings_restperiod_use_value_from_activity), betweenSets.getText().toString());

        settings.findViewById(R.id.between_sets_holder).performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        // The latest dialog is the picker that the click just opened.
        android.app.AlertDialog dialog = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.widget.NumberPicker picker = (android.widget.NumberPicker) dialog.findViewById(R.id.picker);
        // The entry after "use value from activity" reads "off".
        picker.setValue(1);
        // The picker's first child shows the label of the chosen entry, which confirms that index
        // 1 is "off".
        assertEquals(app.getString(R.string.toggle_off), ((TextView) picker.getChildAt(0)).getText().toString());
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();

        // The default of -1 tells a missing key apart from a stored 0.
        assertEquals(0, AppBase.prefs.getInt("restperiod.betweensets", -1));
        assertEquals(app.getString(R.string.toggle_off), betweenSets.getText().toString());
    }

    /** A sync started just before leaving the settings can be started again on coming back. */
    @Test
    public void syncCanBeStartedAgainAfterComingBack() {
        Application app = RuntimeEnvironment.getApplication();
        AppBase.prefs.setString("profile.authtype", "authtype.basicauth");
        AppBase.prefs.setEmail("ann@example.com");
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class, SettingsActivity.createIntent(app)).setup();
        SettingsActivity settings = controller.get();
        // The shadow records every service started through the application.
        org.robolectric.shadows.ShadowApplication started = org.robolectric.Shadows.shadowOf(app);
        // Cleared so that only the service started by this tap is seen.
        started.clearStartedServices();
        settings.findViewById(R.id.sync_holder).performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("SETTINGS_SYNC", started.getNextStartedService().getAction());

        // The user leaves before the sync finishes, then comes back.
        controller.pause().stop().restart().resume();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        // Cleared again so the check below sees only the second tap.
        started.clearStartedServices();
        settings.findViewById(R.id.sync_holder).performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNotNull(started.getNextStartedService());
    }
}
