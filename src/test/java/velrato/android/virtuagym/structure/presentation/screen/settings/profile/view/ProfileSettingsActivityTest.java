/*
 * Drives the profile settings screen under Robolectric. Each test seeds a logged-in profile in
 * AppBase.prefs, builds the activity from its own createIntent, taps a row and works the dialog it
 * opens. It then checks both the stored preference and the text shown on the screen. The tests
 * share AppBase.prefs, so each one sets the preferences it reads before the screen is built.
 */
package velrato.android.virtuagym.structure.presentation.screen.settings.profile.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.widget.RadioGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import velrato.android.common.AppBase;
import velrato.android.virtuagym.pro.anc.R;

/** The user switches the distance unit to miles in the profile settings; the unit and the height are stored in it. */
@RunWith(RobolectricTestRunner.class)
public class ProfileSettingsActivityTest {

    @Test
    public void pickedDistanceUnitIsStored() {
        Application app = RuntimeEnvironment.getApplication();
        // An auth type and an email are stored so the screen is built for a logged-in profile; the
        // 180 below is a metric height because the line after it marks lengths as metric.
        AppBase.prefs.setString("profile.authtype", "authtype.basicauth");
        AppBase.prefs.setEmail("ann@example.com");
        AppBase.prefs.setFloat("profile.length", 180f);
        AppBase.prefs.setLengthUsesMetric(true);

        // As Navigator.openProfileSettings opens it.
        ProfileSettingsActivity screen = Robolectric.buildActivity(ProfileSettingsActivity.class,
                ProfileSettingsActivity.createIntent(app)).setup().get();
        TextView unit = screen.findViewById(R.id.distance_unit_value);
        // With metric lengths the unit row starts out showing the kilometre name.
        assertEquals(app.getString(velrato.android.common.structure.data.measurement.DistanceUnit.KM.getNameResId()), unit.getText().toString());

        // Tapping the row opens a picker dialog, and ShadowDialog.getLatestDialog returns the
        // dialog shown most recently, which is that picker.
        screen.findViewById(R.id.distance_unit_holder).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        RadioGroup options = picker.findViewById(velrato.android.common.R.id.radio_group);
        assertEquals(2, options.getChildCount());
        // The second radio button is the miles option, as the assertions below show; idling the
        // main looper then runs the work the click posted.
        options.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(AppBase.prefs.lengthUsesMetric());
        // The stored height is converted along with the unit: 180 cm divided by 2.54 is about 70.9
        // inches, inside the 0.5 tolerance around 71.
        assertEquals(71f, AppBase.prefs.getFloat("profile.length"), 0.5f);
        // The row's text view is the same instance as before, so this checks that the screen
        // refreshed it.
        assertEquals(app.getString(velrato.android.common.structure.data.measurement.DistanceUnit.MILES.getNameResId()), unit.getText().toString());
    }

    /** A metric user types a height in cm in the height dialog; it is stored and shown. */
    @Test
    public void heightInCmIsSaved() {
        Application app = RuntimeEnvironment.getApplication();
        AppBase.prefs.setString("profile.authtype", "authtype.basicauth");
        AppBase.prefs.setEmail("ann@example.com");
        AppBase.prefs.setLengthUsesMetric(true);
        ProfileSettingsActivity screen = Robolectric.buildActivity(ProfileSettingsActivity.class,
                ProfileSettingsActivity.createIntent(app)).setup().get();

        screen.findViewById(R.id.height_holder).performClick();
        // A frame passes: the dialog is laid out, its unit spinner with it.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((android.widget.EditText) dialog.findViewById(velrato.android.common.R.id.height_cm)).setText("182");
        // The click must both save the typed value and close the dialog, which the first assertion
        // below checks.
        dialog.findViewById(velrato.android.common.R.id.button_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(dialog.isShowing());
        // With metric lengths the typed centimetres are stored unchanged, so 182 comes back with
        // only a rounding tolerance.
        assertEquals(182f, AppBase.prefs.getFloat("profile.length"), 0.01f);
        assertEquals("182 cm", ((TextView) screen.findViewById(R.id.height_value)).getText().toString());
    }
}
