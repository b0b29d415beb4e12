/*
 * Runs the Google Fit import end to end under Robolectric. It seeds profile values, one activity
 * definition and two fake sessions, opens the home screen and then the connection overview, and
 * switches the Google Fit row on. It answers the access request with RESULT_OK and polls until a
 * last-sync time is stored, then checks the local import count, the row's updated label and the
 * diary list. Finally it switches the row off, fires another sync-finished event and checks that
 * nothing new came in. The helpers share the main looper: each poll calls idle, which sleeps first
 * so background work can post back before the queue is drained.
 */
package velrato.android.virtuagym.structure.presentation.screen.connectionoverview.googlefit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.fitness.SessionsClient;
import com.google.android.gms.fitness.data.Session;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import velrato.android.common.AppBase;
import velrato.android.common.structure.component.AppComponentHolder;
import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.domain.db.activitydefinition.ActivityDefinitionRows;
import velrato.android.common.structure.domain.sync.SyncEventBus;
import velrato.android.common.structure.domain.sync.SyncTimestamps;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.view.ActivityDiaryActivity;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.view.ConnectionOverviewActivity;
import velrato.android.virtuagym.structure.presentation.screen.home.overview.view.HomeActivity;

/** Switching Google Fit on asks for access; then its sessions of mapped types land in the diary, until it is switched off. */
@RunWith(RobolectricTestRunner.class)
public class GoogleFitImportTest {

    @Test
    public void sessionsAreImportedOnceAccessIsGrantedUntilSwitchedOff() throws Exception {
        // commit, not apply, writes these profile values synchronously, so they are in place
        // before any screen is built below.
        AppBase.prefs.prefs.edit().putString("profile.authtype", "authtype.basicauth")
                .putString("profile.email", "fit@example.com").putInt("profile.userid", 7).commit();
        // Running, as the definitions sync stores it (Google Fit's running maps to it).
        ActivityDefinitionRows.insert(511L, "Running", 0);
        // Running (8) and still (3, no definition), both recorded an hour ago.
        long start = System.currentTimeMillis() - 3600000L;
        // Both sessions start together and last 1,800,000 ms, that is 30 minutes. The later count
        // of 1 shows that only the session with a matching definition becomes a diary entry.
        SessionsClient.putForTest(new Session("run", 8, start, start + 1800000L, 5000f, 350f));
        SessionsClient.putForTest(new Session("still", 3, start, start + 1800000L, 0f, 20f));
        // Granted on the shadow application before any screen starts, so permission checks made
        // while the screens run see it as held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);

        Intent launch = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class);
        // The extra key is taken from HomeActivity itself rather than written out, and false is
        // passed for it.
        launch.putExtra(HomeActivity.access$getExtraOpenedFromNotification$cp(), false);
        Robolectric.buildActivity(HomeActivity.class, launch).setup();
        // My devices, as Navigator.openConnectionOverview opens it.
        ConnectionOverviewActivity devices = Robolectric.buildActivity(ConnectionOverviewActivity.class,
                ConnectionOverviewActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        // The click must start an activity for result, and the request code checked next is the
        // one the result is then delivered against.
        googleFitRow(devices).findViewById(R.id.connection_switch).performClick();
        ShadowActivity.IntentForResult accessRequest = shadowOf(devices).getNextStartedActivityForResult();
        assertEquals(1001, accessRequest.requestCode);

        // Delivers RESULT_OK with no data for the captured request, standing for granted access.
        shadowOf(devices).receiveResult(accessRequest.intent, Activity.RESULT_OK, null);
        // Polls up to 100 rounds, about five seconds of sleeps, while google_fit.last_sync is
        // still 0. A non-zero value is taken as a finished import.
        for (int i = 0; i < 100 && AppBase.prefs.getLong("google_fit.last_sync") == 0; i++) idle();
        long lastSync = AppBase.prefs.getLong("google_fit.last_sync");
        assertTrue(lastSync > 0);
        // Only rows with origin google_fit, dirty = 1 and deleted = 0 are counted. A count of 1
        // means the running session was stored and the still session, which has no definition, was
        // not.
        assertEquals(1, googleFitActivities());
        // The row is looked up afresh after the sync, so its label reflects the data bound after
        // the import.
        TextView updated = googleFitRow(devices).findViewById(R.id.connection_updated_at);
        assertTrue(updated.getText().toString().startsWith(devices.getString(R.string.updated)));
        ActivityDiaryActivity diary = Robolectric.buildActivity(ActivityDiaryActivity.class,
                ActivityDiaryActivity.createIntent(RuntimeEnvironment.getApplication(), DateTime.ofMillis(start), false)).setup().get();
        RecyclerView list = null;
        // Waits up to 50 rounds for the list to exist, to have an adapter and to hold at least one
        // item, because any of these can still be missing while the diary for the day of start is
        // loading.
        for (int i = 0; i < 50 && (list == null || list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) {
            idle();
            list = diary.findViewById(R.id.list);
        }
        assertEquals(1, list.getAdapter().getItemCount());

        // Switched off, a later session stays out when the next sync ends.
        googleFitRow(devices).findViewById(R.id.connection_switch).performClick();
        // The new session ends 1 ms after lastSync, so it is newer than the stored sync time. The
        // unchanged count and timestamp below show that the sync-finished event did not import it
        // once the switch was off.
        SessionsClient.putForTest(new Session("run-2", 8, lastSync - 60000L, lastSync + 1, 1000f, 80f));
        SyncEventBus.notifySyncFinished(SyncTimestamps.SyncKey.SYNC);
        // Ten rounds, about half a second, give any work started by the event time to run before
        // the assertions.
        for (int i = 0; i < 10; i++) idle();
        assertEquals(1, googleFitActivities());
        assertEquals(lastSync, AppBase.prefs.getLong("google_fit.last_sync"));
    }

    /**
     * Lays the list out at 1080x1920 so its row views exist, then scans the children for the row
     * named with the google_fit_name string. The loop has no bound, so if no child matches,
     * getChildAt eventually returns null and the lookup throws.
     */
    private static View googleFitRow(ConnectionOverviewActivity devices) throws InterruptedException {
        idle();
        RecyclerView list = devices.findViewById(R.id.connection_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; ; i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.connection_name);
            if (devices.getString(R.string.google_fit_name).equals(name.getText().toString())) {
                return list.getChildAt(i);
            }
        }
    }

    /**
     * Reads the single COUNT(*) value from the app database and closes the cursor before returning
     * it.
     */
    private static int googleFitActivities() {
        Cursor c = AppComponentHolder.applicationComponent.getDatabase()
                .rawQuery("SELECT COUNT(*) FROM actinst WHERE external_origin = 'google_fit' AND dirty = 1 AND deleted = 0", null);
        c.moveToFirst();
        int n = c.getInt(0);
        c.close();
        return n;
    }

    /**
     * Sleeps 50 ms so work on other threads can post to the main thread, then runs everything
     * queued on the main looper.
     */
    private static void idle() throws InterruptedException {
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
