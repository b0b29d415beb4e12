/*
 * Checks that opening a coach's client screen starts a sync that brings her data into the
 * database, against a local server set up by CoachHomeActivityTest.logInCoachWithClientDana. Each
 * test writes the selected client's user and member ids into preferences, builds the activity, and
 * then runs by hand the SyncService the activity asked for. Robolectric only records started
 * services, so this manual run is needed. A small helper reads one integer from the app database
 * for the waits. Teardown stops the server and turns devMode back off, since the login helper
 * turns it on.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.client.detail.view;

import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubserver.StubServer;
import velrato.android.common.AppBase;
import velrato.android.common.PreferenceStore;
import velrato.android.common.structure.component.AppComponentHolder;
import velrato.android.common.structure.domain.sync.SyncService;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.screen.coach.home.view.CoachHomeActivityTest;

/** The client screen syncs the selected client; her body metrics and plan instances come down into the database. */
@RunWith(RobolectricTestRunner.class)
@Config(application = CoachHomeActivityTest.CoachBuild.class)
public class CoachClientDetailActivityTest {

    /**
     * Runs after every test, even a failing one, so the static server and devMode flag set during
     * login do not leak into the next test.
     */
    @After
    public void stop() {
        StubServer.stop();
        PreferenceStore.devMode = false;
    }

    @Test
    public void openedClientsBodyMetricsAndPlanInstancesReachTheDatabase() throws Exception {
        int danaId = CoachHomeActivityTest.logInCoachWithClientDana();
        // Timestamps are in seconds; the plan's end_date is one week later (604800 = 7 × 24 ×
        // 3600).
        long now = System.currentTimeMillis() / 1000;
        Gson gson = new Gson();
        // The record is stored under Dana's id so the sync for her returns it.
        StubServer.store().insert("bodymetric", gson.fromJson("{'type':'weight','value':61.5,'unit':'kg','timestamp':" + now
                + ",'user_id':" + danaId + ",'deleted':0}", JsonObject.class), danaId);
        StubServer.store().insert("plan_instance", gson.fromJson("{'plan_id':5,'start_date':" + now + ",'end_date':" + (now + 604800)
                + ",'user_id':" + danaId + ",'deleted':0}", JsonObject.class), danaId);

        // As the client list's row click stores the client and Navigator.openCoachClientDetail opens her screen.
        int memberId = intOf("SELECT member_id FROM coach_client WHERE user_id = " + danaId);
        // Both ids are written before the activity is built, because the screen is created
        // afterwards from this stored selection.
        AppBase.prefs.setInt("selected_coach_client.user_id", danaId);
        AppBase.prefs.setInt("selected_coach_client.member_id", memberId);
        // Built only through setup(); the activity object itself is not needed, only the service
        // it starts.
        Robolectric.buildActivity(CoachClientDetailActivity.class,
                CoachClientDetailActivity.newIntent(RuntimeEnvironment.getApplication(), memberId)).setup();
        // The screen started SELECTED_COACH_CLIENT_SYNC.
        Robolectric.buildService(SyncService.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService())
                .create().startCommand(0, 1);

        // Requires exactly one matching row in each table. The plan_id 5 from the server is
        // expected back as remote_plan_definition_id.
        CoachHomeActivityTest.waitFor(() -> intOf("SELECT COUNT(*) FROM bodymetrics WHERE user_id = " + danaId + " AND value = 61.5") == 1
                && intOf("SELECT COUNT(*) FROM plan_instance WHERE user_id = " + danaId + " AND remote_plan_definition_id = 5") == 1);
    }

    /**
     * Pausing right after setup makes the sync finish while the screen is in the background. The
     * loader must still end up hidden after that.
     */
    @Test
    public void loaderHidesWhenTheClientSyncEndsWhileTheScreenIsPaused() throws Exception {
        int danaId = CoachHomeActivityTest.logInCoachWithClientDana();
        int memberId = intOf("SELECT member_id FROM coach_client WHERE user_id = " + danaId);
        AppBase.prefs.setInt("selected_coach_client.user_id", danaId);
        AppBase.prefs.setInt("selected_coach_client.member_id", memberId);
        CoachClientDetailActivity activity = Robolectric.buildActivity(CoachClientDetailActivity.class,
                CoachClientDetailActivity.newIntent(RuntimeEnvironment.getApplication(), memberId)).setup().pause().get();
        // Runs the same recorded SyncService start as the first test, so the sync completes during
        // the pause.
        Robolectric.buildService(SyncService.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService())
                .create().startCommand(0, 1);

        // Waits for GONE specifically; an INVISIBLE loader would not satisfy this.
        CoachHomeActivityTest.waitFor(() -> activity.findViewById(R.id.loader).getVisibility() == View.GONE);
    }

    /**
     * Returns column 0 of the first row. Callers pass queries that yield one row: COUNT(*) always
     * does, and the member_id lookup relies on the client sync done by the login helper.
     */
    private static int intOf(String sql) {
        Cursor c = AppComponentHolder.applicationComponent.getDatabase().rawQuery(sql, null);
        c.moveToFirst();
        int n = c.getInt(0);
        c.close();
        return n;
    }
}
