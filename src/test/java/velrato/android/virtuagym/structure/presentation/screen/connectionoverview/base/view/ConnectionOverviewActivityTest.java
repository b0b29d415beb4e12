package velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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

import velrato.android.common.AppBase;
import velrato.android.virtuagym.pro.anc.R;

/** Job 15: my devices lists the NeoHealth devices; a paired Pulse strap shows as on, and switching it off forgets it. */
@RunWith(RobolectricTestRunner.class)
public class ConnectionOverviewActivityTest {

    @Test
    public void pairedPulseIsListedAndForgotten() throws Exception {
        AppBase.prefs.prefs.edit().putString("profile.authtype", "authtype.basicauth")
                .putString("profile.email", "devices@example.com").putInt("profile.userid", 7)
                .putString("device.neo_health_pulse.mac_address", "00:11:22:33:44:55").commit();
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);

        // As Navigator.openConnectionOverview opens it.
        ConnectionOverviewActivity screen = Robolectric.buildActivity(ConnectionOverviewActivity.class,
                ConnectionOverviewActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = screen.mList;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // The NeoHealth devices this phone supports, Go, Pulse, Onyx and One, in that order; only the Pulse is paired.
        assertEquals("Neo health pulse name", ((TextView) list.getChildAt(1).findViewById(R.id.connection_name)).getText().toString());
        CompoundButton pulseSwitch = list.getChildAt(1).findViewById(R.id.connection_switch);
        assertTrue(pulseSwitch.isChecked());
        assertFalse(((CompoundButton) list.getChildAt(0).findViewById(R.id.connection_switch)).isChecked());
        // Google Fit follows them, under its name.
        assertEquals(screen.getString(R.string.google_fit_name), ((TextView) list.getChildAt(4).findViewById(R.id.connection_name)).getText().toString());

        pulseSwitch.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertNull(AppBase.prefs.getString("device.neo_health_pulse.mac_address", null));
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertFalse(((CompoundButton) list.getChildAt(1).findViewById(R.id.connection_switch)).isChecked());
    }
}
