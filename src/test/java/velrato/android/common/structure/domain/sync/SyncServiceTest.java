package velrato.android.common.structure.domain.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static velrato.android.common.structure.domain.sync.SyncTestUser.rows;

import com.google.gson.JsonObject;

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

/** Sync engine: an activity sync, started as SyncServiceStarter starts it, against stubserver.StubServer. */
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
        JsonObject rowing = new JsonObject();
        rowing.addProperty("act_id", 2);
        rowing.addProperty("timestamp", System.currentTimeMillis() / 1000);
        rowing.addProperty("duration", 900);
        StubServer.store().insert("activity", rowing, account.id);
        SyncTestUser.sync(SyncService.SyncType.ACTIVITY_SYNC);
        for (int i = 0; i < 200 && rows("actinst", "deleted = 0 AND actdefid = 2") == 0; i++) {
            Thread.sleep(50);
        }
        assertEquals(1, rows("actinst", "deleted = 0 AND actdefid = 2"));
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
}
