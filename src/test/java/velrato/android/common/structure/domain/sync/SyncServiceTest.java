/*
 * Runs SyncService syncs against stubserver.StubServer for the account that SyncTestUser logs in
 * before each test. Most tests seed server items, start a sync, poll the local tables until its
 * results appear, and call awaitSyncEnd before asserting. One test reaches into the sync API
 * through reflection to run a single step. Another builds an own plan, saves it through
 * WorkoutEditorActivity and follows it up to the server. The last calls SyncService.onHandleIntent
 * directly to check the five-minute rule for background syncs.
 */
package velrato.android.common.structure.domain.sync;

import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static velrato.android.common.structure.domain.sync.SyncTestUser.rows;
import static velrato.android.virtuagym.structure.presentation.screen.workout.editor.view.WorkoutEditorActivityTest.rowing;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.BackendStore;
import stubserver.StubServer;
import velrato.android.common.AppBase;
import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.domain.db.plan.TrainingPlanDb;
import velrato.android.common.structure.domain.model.plandefinition.Difficulty;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinition;
import velrato.android.common.structure.domain.model.plandefinition.PlanGoal;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.view.WorkoutEditorActivity;
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.view.WorkoutEditorActivityTest;

/** Sync engine: an activity sync (with the plans it carries), started as SyncServiceStarter starts it, against stubserver.StubServer. */
@RunWith(RobolectricTestRunner.class)
public class SyncServiceTest {

    private BackendStore.Account account;

    @Before
    public void logInOnTheStubServer() throws Exception {
        account = SyncTestUser.logIn("dora@example.com");
    }

    @After
    public void stop() throws Exception {
        SyncTestUser.stop();
    }

    @Test
    public void activitySyncBringsDownTheServersActivities() throws Exception {
        // A rowing activity owned by the account, with activity definition 2, timestamped now in
        // seconds and 900 seconds long.
        JsonObject rowing = new JsonObject();
        rowing.addProperty("act_id", 2);
        rowing.addProperty("timestamp", System.currentTimeMillis() / 1000);
        rowing.addProperty("duration", 900);
        StubServer.store().insert("activity", rowing, account.id);
        SyncTestUser.sync(SyncService.SyncType.ACTIVITY_SYNC);
        // Polls for the downloaded activity; awaitSyncEnd afterwards keeps the sync from running
        // on into the next test.
        for (int i = 0; i < 200 && rows("actinst", "deleted = 0 AND actdefid = 2") == 0; i++) {
            Thread.sleep(50);
        }
        SyncTestUser.awaitSyncEnd();
        assertEquals(1, rows("actinst", "deleted = 0 AND actdefid = 2"));
        // A stored ACTIVITY sync time shows that the activity step recorded its end.
        assertTrue(SyncTimestamps.getSyncTime(SyncTimestamps.SyncKey.ACTIVITY).getMillis() > 0);
    }

    /** The user's definitions sync (ActivityDefinitionSyncTask's second step) brings down a definition the user made. */
    @Test
    public void userDefinitionSyncBringsDownTheUsersOwnDefinition() throws Exception {
        JsonObject lunges = new JsonObject();
        lunges.addProperty("id", 900);
        lunges.addProperty("url_id", "my-lunges");
        lunges.addProperty("name", "My lunges");
        // Owned by the account rather than owner 0, unlike the shared definitions elsewhere in
        // these tests, so it counts as one of the user's own.
        StubServer.store().insert("activity_definition", lunges, account.id);
        // The sync API object holds the definitions task in a private classSync field, and that
        // task holds the user step in userDefinitionSync; both are read through reflection.
        Object runner = velrato.android.common.structure.component.AppComponentHolder.applicationComponent.getSyncApi();
        java.lang.reflect.Field classSync = runner.getClass().getDeclaredField("classSync");
        classSync.setAccessible(true);
        Object task = classSync.get(runner);
        java.lang.reflect.Field userSync = task.getClass().getDeclaredField("userDefinitionSync");
        userSync.setAccessible(true);
        // The step is a Single.OnSubscribe, so wrapping it and blocking runs only that step, on
        // this thread.
        rx.Single.create((rx.Single.OnSubscribe<Object>) userSync.get(task)).toBlocking().value();
        assertEquals(1, rows("activitydef", "actdefid = 900"));
    }

    /** An own plan saved in the workout editor keeps its days on the server and in the app after the sync, and so does its equipment. */
    @Test
    public void anOwnPlanSavedInTheEditorKeepsItsDaysAtTheNextSync() throws Exception {
        // The account's height and weight as the login stored them: an unchanged profile cleans no own plans.
        AppBase.prefs.prefs.edit().putBoolean("profile.length_uses_metric", true).putBoolean("profile.weight_uses_metric", true)
                .putFloat("profile.length", 0f).putFloat("profile.weight", 0f).commit();
        // The rowing definition names its equipment; the definitions sync brings it into the app.
        JsonObject definition = new JsonObject();
        definition.addProperty("id", 145);
        definition.addProperty("url_id", "rowing");
        definition.addProperty("name", "Rowing");
        definition.addProperty("addable", 1);
        definition.addProperty("equipment", "Kettlebell, Rowing machine");
        JsonArray keys = new JsonArray();
        keys.add("kettlebell");
        keys.add("rowing_machine");
        definition.add("equipment_keys", keys);
        // Owner 0 puts the definition among the shared ones, which the SETTINGS_SYNC below
        // downloads.
        StubServer.store().insert("activity_definition", definition, 0);
        SyncTestUser.sync(SyncService.SyncType.SETTINGS_SYNC);
        // Waits for the definition row with its equipment string before the plan is built.
        for (int i = 0; i < 200 && rows("activitydef", "actdefid = 145 AND equipment = 'Kettlebell, Rowing machine'") == 0; i++) {
            Thread.sleep(50);
        }
        SyncTestUser.awaitSyncEnd();
        assertEquals(1, rows("activitydef", "actdefid = 145 AND equipment = 'Kettlebell, Rowing machine'"));
        DateTime now = DateTime.now();
        // Two days, each holding one rowing entry from WorkoutEditorActivityTest.rowing; plan.id
        // is read later to find the plan's local rows.
        PlanDefinition plan = new PlanDefinition(null, 90L, "Rowing twice", now, 1L, null, "", Difficulty.NOVICE, 0L, PlanGoal.POWER, null, null,
                1, false, 2, true, false, null, false, false, Arrays.asList(singletonList(rowing(1, now)), singletonList(rowing(2, now))));
        // The plan is saved locally first so the editor opens an existing plan; pressing done then
        // saves it through the editor.
        TrainingPlanDb.savePlan(plan).toBlocking().value();
        WorkoutEditorActivity editor = WorkoutEditorActivityTest.open(plan);
        shadowOf(editor).clickMenuItem(R.id.menu_done);
        // Up to 50 idle rounds until the editor finishes after the done click.
        for (int i = 0; i < 50 && !editor.isFinishing(); i++) {
            WorkoutEditorActivityTest.idle();
        }
        SyncTestUser.sync(SyncService.SyncType.ACTIVITY_SYNC);
        JsonObject uploaded = null;
        // Scans the server's live plan_definition items each round; the ternary keeps the last one
        // owned by the account, or null while there is none.
        for (int i = 0; i < 200 && uploaded == null; i++) {
            Thread.sleep(50);
            for (BackendStore.Item stored : StubServer.store().live("plan_definition")) {
                uploaded = stored.owner == account.id ? stored.data : uploaded;
            }
        }
        SyncTestUser.awaitSyncEnd();
        // The uploaded plan keeps both days, and locally both day entries remain live,
        // untimestamped rows of the plan.
        assertEquals(2, uploaded.getAsJsonArray("act_days").size());
        assertEquals(2, rows("actinst", "deleted = 0 AND timestamp IS NULL AND plan_definition_local_id = " + plan.id));
        assertEquals(1, rows("plan", "deleted = 0 AND equipment = 'Kettlebell, Rowing machine'"));
        assertEquals("Kettlebell, Rowing machine", uploaded.get("equipment").getAsString());
    }

    @Test
    public void aBackgroundSyncWithinFiveMinutesOfTheLastIsRefusedButAnAfterLoginSyncIsNot() throws Exception {
        // Run on this thread: screens of earlier tests may still listen on the process-wide sync bus.
        SyncService service = Robolectric.buildService(SyncService.class).create().get();
        // A last sync three minutes ago lies inside the five-minute window.
        SyncTimestamps.setSyncTime(SyncTimestamps.SyncKey.SYNC, DateTime.ofMillis(System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(3)));
        service.onHandleIntent(new android.content.Intent(SyncService.SyncType.FROM_BACKGROUND_SYNC.toString()));
        // A refused background sync never writes the start timestamp, so it stays at 0.
        assertEquals(0L, AppBase.prefs.getLong("timestamp_last_sync_started"));

        // The after-login sync is not held to the window, so it writes a start time.
        service.onHandleIntent(new android.content.Intent(SyncService.SyncType.AFTER_AUTHENTICATION_SYNC.toString()));
        assertTrue(AppBase.prefs.getLong("timestamp_last_sync_started") > 0L);
    }
}
