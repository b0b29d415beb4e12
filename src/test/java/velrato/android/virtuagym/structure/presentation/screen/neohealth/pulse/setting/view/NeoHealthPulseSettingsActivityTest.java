/*
 * Logs in a profile and opens NeoHealthPulseSettingsActivity through its createIntent. It taps the
 * max heart rate row to open EditMaxHeartRateDialog, types 185 into the dialog's picker and
 * confirms with OK. It then checks that UserProfile and the screen's value text both hold 185.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.pulse.setting.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import velrato.android.common.AppBase;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.widget.dialog.EditMaxHeartRateDialog;

/** The max heart rate entered on the Pulse strap settings is stored in the user's profile and shown. */
@RunWith(RobolectricTestRunner.class)
public class NeoHealthPulseSettingsActivityTest {

    @Test
    public void maxHeartRateIsSaved() throws Exception {
        AppBase.prefs.prefs.edit().putString("profile.authtype", "authtype.basicauth")
                .putString("profile.email", "pulse@example.com").putInt("profile.userid", 7).commit();

        // As Navigator.openConnection opens the settings of a Pulse strap.
        NeoHealthPulseSettingsActivity screen = Robolectric.buildActivity(NeoHealthPulseSettingsActivity.class,
                NeoHealthPulseSettingsActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        // The row click shows the dialog; the cast below throws ClassCastException if the latest
        // dialog is of another type.
        screen.findViewById(R.id.device_setting_max_heart_rate_container).performClick();
        EditMaxHeartRateDialog dialog = (EditMaxHeartRateDialog) ShadowDialog.getLatestDialog();
        dialog.picker.getEditText().setText("185");
        dialog.findViewById(R.id.button_ok).performClick();
        // Runs the work posted by the OK click, so the profile and the shown value are updated
        // before the assertions.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(185, UserProfile.getMaxHeartRate());
        // The screen's value field shows the same number as the one stored in the profile.
        assertEquals("185", screen.mMaxHeartRateValue.getText().toString());
    }
}
