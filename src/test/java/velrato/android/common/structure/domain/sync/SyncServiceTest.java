package velrato.android.common.structure.domain.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import stubserver.BackendStore;
import stubserver.StubServer;
import velrato.android.common.AppBase;
import velrato.android.common.PreferenceStore;
import velrato.android.common.structure.component.AppComponentHolder;
import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.data.measurement.Distance;
import velrato.android.common.structure.data.measurement.Speed;
import velrato.android.common.structure.domain.conversion.TimeSpan;
import velrato.android.common.structure.domain.db.activityinstance.operation.InsertActivityInstance;
import velrato.android.common.structure.domain.model.exercise.ExerciseEntry;
import velrato.android.common.structure.domain.model.exercise.set.SetType;

/** Sync engine: an activity sync, started as SyncServiceStarter starts it, against stubserver.StubServer. */
@RunWith(RobolectricTestRunner.class)
public class SyncServiceTest {

    private BackendStore.Account account;

    @Before
    public void logInOnTheStubServer() throws Exception {
        // The sync graph is built once per process; each test has a new Application and database.
        java.lang.reflect.Field graph = SyncService.class.getDeclaredField("applicationComponent");
        graph.setAccessible(true);
        graph.set(null, null);
        SyncTestUser.isolateFromEarlierTests();
        StubServer.start("stubs/stubserver/seed.json");
        account = StubServer.store().createAccount("dora@example.com", "s3cret", new com.google.gson.Gson().fromJson("{'club_ids':[21747]}", JsonObject.class));
        // Virtuagym.initAuthentication (on Schedulers.io) writes dev.usetest=false; AppBase.component may still be
        // the previous test's, so wait for this app's write before pointing the app at the stand-in server.
        for (int i = 0; i < 200 && !AppBase.prefs.prefs.contains("dev.usetest"); i++) {
            Thread.sleep(25);
        }
        PreferenceStore.devMode = true;
        AppBase.prefs.setBool("dev.usetest", true);
        AppBase.prefs.setString("dev.test_server_id", StubServer.hostAndPort());
        // The login as BasicAuthLogin.CredentialSaver stores it.
        AppBase.prefs.setString("profile.authtype", "authtype.basicauth");
        AppBase.prefs.setEmail("dora@example.com");
        AppBase.prefs.setEncryptedString("profile.password", "s3cret");
        AppBase.prefs.prefs.edit().putInt("profile.userid", account.id).commit();
    }

    @After
    public void stop() throws Exception {
        // A sync still running would go on into the next test (its errors reach earlier tests' access screens).
        SyncTestUser.awaitSyncEnd();
        StubServer.stop();
        PreferenceStore.devMode = false;
    }

    @Test
    public void activitySyncBringsDownTheServersActivities() throws Exception {
        JsonObject rowing = new JsonObject();
        rowing.addProperty("act_id", 2);
        rowing.addProperty("timestamp", System.currentTimeMillis() / 1000);
        rowing.addProperty("duration", 900);
        StubServer.store().insert("activity", rowing, account.id);
        run(SyncService.SyncType.ACTIVITY_SYNC);
        SQLiteDatabase db = AppComponentHolder.applicationComponent.getDatabase();
        for (int i = 0; i < 200 && count(db, "actdefid = 2") == 0; i++) {
            Thread.sleep(50);
        }
        assertEquals(1, count(db, "actdefid = 2"));
        assertTrue(SyncTimestamps.getSyncTime(SyncTimestamps.SyncKey.ACTIVITY).getMillis() > 0);
    }

    @Test
    public void aBackgroundSyncWithinFiveMinutesOfTheLastIsRefusedButAnAfterLoginSyncIsNot() throws Exception {
        // Run on this thread: screens of earlier tests may still listen on the process-wide sync bus.
        SyncService service = Robolectric.buildService(SyncService.class).create().get();
        SyncTimestamps.setSyncTime(SyncTimestamps.SyncKey.SYNC, DateTime.ofMillis(System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(3)));
        service.onHandleIntent(new android.content.Intent(SyncService.SyncType.FROM_BACKGROUND_SYNC.toString()));
        assertEquals(0L, AppBase.prefs.getLong("timestamp_last_sync_started"));

        service.onHandleIntent(new android.content.Intent(SyncService.SyncType.AFTER_AUTHENTICATION_SYNC.toString()));
        assertTrue(AppBase.prefs.getLong("timestamp_last_sync_started") > 0L);
    }

    private static void run(SyncService.SyncType type) {
        new SyncServiceStarter(RuntimeEnvironment.getApplication()).startSync(type);
        // The last one started: the app may have queued its own syncs before.
        android.content.Intent started = null;
        for (android.content.Intent next; (next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            started = next;
        }
        Robolectric.buildService(SyncService.class, started).create().startCommand(0, 1);
    }

    private static int count(SQLiteDatabase db, String where) {
        Cursor c = db.rawQuery("SELECT COUNT(*) FROM actinst WHERE deleted = 0 AND " + where, null);
        c.moveToFirst();
        int n = c.getInt(0);
        c.close();
        return n;
    }
}
