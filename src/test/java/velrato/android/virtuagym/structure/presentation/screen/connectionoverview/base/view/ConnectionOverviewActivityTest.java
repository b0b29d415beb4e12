/*
 * Checks the device connections screen under Robolectric with Bluetooth LE reported as present.
 * The first test pairs the Pulse through a stored MAC address, expects its switch on and the Go
 * off, then switches the Pulse off and checks that the address is removed and the row unchecked.
 * The second test switches the Go on twice through a helper that answers the location request
 * directly. A denial must show the app's message dialog; a grant must show the BLE scanner dialog.
 * Rows are read by position, so the list order is part of what the tests assert.
 */
package velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import velrato.android.common.AppBase;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.widget.dialog.bleScanner.BLEDeviceScannerDialog;

/** My devices lists the NeoHealth devices; a paired Pulse strap shows as on, and switching it off forgets it. */
@RunWith(RobolectricTestRunner.class)
public class ConnectionOverviewActivityTest {

    @Test
    public void pairedPulseIsListedAndForgotten() throws Exception {
        // A stored MAC address under the Pulse key is what marks that device as paired.
        AppBase.prefs.prefs.edit().putString("profile.authtype", "authtype.basicauth")
                .putString("profile.email", "devices@example.com").putInt("profile.userid", 7)
                .putString("device.neo_health_pulse.mac_address", "00:11:22:33:44:55").commit();
        // Makes the package manager report Bluetooth LE support before the screen is created.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);

        // As Navigator.openConnectionOverview opens it.
        ConnectionOverviewActivity screen = Robolectric.buildActivity(ConnectionOverviewActivity.class,
                ConnectionOverviewActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        // Drains the main looper so the list is filled before it is laid out.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = screen.mList;
        // Rows are created only after measure and layout; until then getChildAt returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // The NeoHealth devices this phone supports, Go, Pulse, Onyx and One, in that order; only the Pulse is paired.
        assertEquals("Neo Health Pulse", ((TextView) list.getChildAt(1).findViewById(R.id.connection_name)).getText().toString());
        CompoundButton pulseSwitch = list.getChildAt(1).findViewById(R.id.connection_switch);
        // On because of the stored address.
        assertTrue(pulseSwitch.isChecked());
        assertFalse(((CompoundButton) list.getChildAt(0).findViewById(R.id.connection_switch)).isChecked());
        // Google Fit follows them, under its name.
        assertEquals(screen.getString(R.string.google_fit_name), ((TextView) list.getChildAt(4).findViewById(R.id.connection_name)).getText().toString());

        // idleFor advances the main looper 300 ms, so tasks the switch posts with a delay also
        // run.
        pulseSwitch.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // Switching off removes the stored address.
        assertNull(AppBase.prefs.getString("device.neo_health_pulse.mac_address", null));
        // Laid out again so row 1 shows the new state rather than the old one.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertFalse(((CompoundButton) list.getChildAt(1).findViewById(R.id.connection_switch)).isChecked());
    }

    /** Switching the Go band on asks for location; the denial shows the app's message, the first grant opens the scanner. */
    @Test
    public void locationAnswerReachesTheScreen() throws Exception {
        AppBase.prefs.prefs.edit().putString("profile.authtype", "authtype.basicauth")
                .putString("profile.email", "devices@example.com").putInt("profile.userid", 7).commit();
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        ConnectionOverviewActivity screen = Robolectric.buildActivity(ConnectionOverviewActivity.class,
                ConnectionOverviewActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();

        // The first answer is a denial; the app's own message dialog must be the latest one shown.
        toggleGoAndAnswer(screen, PackageManager.PERMISSION_DENIED);
        assertEquals(screen.getString(R.string.request_location_permission),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.text)).getText().toString());

        // The grant is also recorded in the application, so permission checks made after the
        // answer see it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        toggleGoAndAnswer(screen, PackageManager.PERMISSION_GRANTED);
        // Searches all shown dialogs, because the earlier denial dialog was also shown.
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof BLEDeviceScannerDialog && d.isShowing()));
    }

    /** Switches the Go band (first row) on and answers the location request as the system does. */
    private static void toggleGoAndAnswer(ConnectionOverviewActivity screen, int answer) {
        // Drains pending work, then lays the list out so row 0 (the Go) exists before clicking it.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = screen.mList;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).findViewById(R.id.connection_switch).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric shows no system dialog; it records the request, and the test reads it back.
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_COARSE_LOCATION, request.requestedPermissions[0]);
        // Feeds the recorded request code back with the given answer, as the system would, then
        // drains the main looper so the screen reacts.
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{answer});
        shadowOf(Looper.getMainLooper()).idle();
    }
}
