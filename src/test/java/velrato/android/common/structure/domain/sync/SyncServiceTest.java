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
        StubServer.start("stubs/stubserver/seed.json");
        account = StubServer.store().createAccount("dora@example.com", "s3cret", new JsonObject());
        for (int i = 0; i < 200 && AppBase.component == null; i++) {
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
    public void stop() {
        StubServer.stop();
        PreferenceStore.devMode = false;
    }

    @Test
    public void activitySyncUploadsTheLocalActivityAndBringsDownTheServersOne() throws Exception {
        JsonObject rowing = new JsonObject();
        rowing.addProperty("act_id", 1);
        rowing.addProperty("timestamp", System.currentTimeMillis() / 1000);
        rowing.addProperty("duration", 900);
        StubServer.store().insert("activity", rowing, account.id);
        DateTime now = DateTime.now();
        ExerciseEntry local = new ExerciseEntry(null, null, 2L, account.id, 0, 0, new TimeSpan(0, TimeUnit.SECONDS), false, 0,
                new Speed(0f, null), new Distance(0f, null), null, null, null, null, null, 1, now, now, null, SetType.REPS,
                null, null, null, false, null, true, false);
        new InsertActivityInstance(Collections.singletonList(local)).execute().toBlocking().value();

        run(SyncService.SyncType.ACTIVITY_SYNC);

        SQLiteDatabase db = AppComponentHolder.applicationComponent.getDatabase();
        for (int i = 0; i < 200 && (count(db, "actinstid IS NULL") > 0 || count(db, "actdefid = 1") == 0); i++) {
            Thread.sleep(50);
        }
        assertEquals(0, count(db, "actinstid IS NULL"));
        assertEquals(1, count(db, "actdefid = 1"));
        int uploaded = 0;
        for (BackendStore.Item item : StubServer.store().live("activity")) {
            uploaded += item.owner == account.id && item.data.get("act_id").getAsInt() == 2 ? 1 : 0;
        }
        assertEquals(1, uploaded);
        assertTrue(SyncTimestamps.getSyncTime(SyncTimestamps.SyncKey.ACTIVITY).getMillis() > 0);
    }

    @Test
    public void aBackgroundSyncWithinFiveMinutesOfTheLastIsRefusedButAnAfterLoginSyncIsNot() throws Exception {
        final java.util.concurrent.atomic.AtomicInteger timedOut = new java.util.concurrent.atomic.AtomicInteger();
        SyncEventBus.subscribeTimedOut(new rx.functions.Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                timedOut.incrementAndGet();
            }
        });
        SyncTimestamps.setSyncTime(SyncTimestamps.SyncKey.SYNC, DateTime.ofMillis(System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(3)));
        run(SyncService.SyncType.FROM_BACKGROUND_SYNC);
        for (int i = 0; i < 100 && timedOut.get() == 0; i++) {
            Thread.sleep(20);
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        assertEquals(1, timedOut.get());
        assertEquals(0L, AppBase.prefs.getLong("timestamp_last_sync_started"));

        run(SyncService.SyncType.AFTER_AUTHENTICATION_SYNC);
        for (int i = 0; i < 100 && AppBase.prefs.getLong("timestamp_last_sync_started") == 0L; i++) {
            Thread.sleep(20);
        }
        assertTrue(AppBase.prefs.getLong("timestamp_last_sync_started") > 0L);
        assertEquals(1, timedOut.get());
        // Let it finish: a sync left running would write into the next test's preferences.
        for (int i = 0; i < 400 && SyncTimestamps.getSyncTime(SyncTimestamps.SyncKey.SYNC).getMillis()
                < AppBase.prefs.getLong("timestamp_last_sync_started"); i++) {
            Thread.sleep(25);
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        }
    }

    private static void run(SyncService.SyncType type) {
        new SyncServiceStarter(RuntimeEnvironment.getApplication()).startSync(type);
        android.content.Intent started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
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
