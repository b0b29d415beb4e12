package velrato.android.common.structure.domain.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static velrato.android.common.structure.domain.sync.SyncTestUser.rows;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.BackendStore;
import velrato.android.common.AppBase;
import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.domain.db.bodymetrics.BodyMetricsDatabase;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;

/** A sync the server refuses halfway (the login is no longer valid): SyncErrorHandler ends it, the account is flagged. */
@RunWith(RobolectricTestRunner.class)
public class SyncErrorHandlerTest {

    private BackendStore.Account account;

    @Before
    public void logIn() throws Exception {
        account = SyncTestUser.logIn("gus@example.com");
    }

    @After
    public void stop() throws Exception {
        SyncTestUser.stop();
    }

    @Test
    public void aLoginTheServerRefusesMidSyncFlagsTheAccountAndLeavesTheNextSyncFree() throws Exception {
        // The password was changed on another device; a weight logged here waits to be sent.
        account.password = "changed";
        BodyMetricsDatabase.save(new BodyMetric(account.id, "weight", 70f, DateTime.now(), "kg", true)).toBlocking().value();

        SyncTestUser.sync(SyncService.SyncType.BODYMETRIC_SYNC);
        for (int i = 0; i < 200 && AppBase.prefs.getString("latest_api_error", "").isEmpty(); i++) {
            Thread.sleep(50);
        }
        SyncTestUser.awaitSyncEnd();
        assertTrue(AppBase.prefs.getString("latest_api_error", "").contains("Unauthorized"));
        assertTrue(AppBase.prefs.getBool("acount_error"));
        assertEquals(1, rows("bodymetrics", "metricid IS NULL"));

        // While the account is flagged, the next background sync is refused: it records no start.
        long refusedAt = AppBase.prefs.getLong("timestamp_last_sync_started");
        SyncTestUser.sync(SyncService.SyncType.ACTIVITY_SYNC);
        Thread.sleep(500);
        assertEquals(refusedAt, AppBase.prefs.getLong("timestamp_last_sync_started"));

        // Logged in again with the new password (BasicAuthLogin clears the flag): the failed sync counts as over, so
        // the overlap rule lets a sync within the same minute run.
        AppBase.prefs.setEncryptedString("profile.password", "changed");
        AppBase.prefs.remove("acount_error");
        Thread.sleep(5);
        SyncTestUser.sync(SyncService.SyncType.BODYMETRIC_SYNC);
        for (int i = 0; i < 200 && rows("bodymetrics", "metricid IS NULL") > 0; i++) {
            Thread.sleep(50);
        }
        assertEquals(0, rows("bodymetrics", "metricid IS NULL"));
        assertTrue(AppBase.prefs.getLong("timestamp_last_sync_started") > refusedAt);
    }
}
