/*
 * Sets up three body metrics that need different sync work: one that exists only on the server,
 * one deleted locally after it was synced, and one logged locally but never sent. It then runs a
 * BODYMETRIC_SYNC and checks both the local bodymetrics table and the stub server's store. read
 * fetches single rows from the app database, so the test can give a row its server id, soft-delete
 * it and check its values.
 */
package velrato.android.common.structure.domain.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static velrato.android.common.structure.domain.sync.SyncTestUser.rows;

import android.database.Cursor;

import com.google.gson.JsonObject;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.BackendStore;
import stubserver.StubServer;
import velrato.android.common.structure.component.AppComponentHolder;
import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.domain.db.bodymetric.persistence.BodyMetricsMetricIdUpdate;
import velrato.android.common.structure.domain.db.bodymetrics.BodyMetricsDatabase;
import velrato.android.common.structure.domain.db.bodymetrics.write.BodyMetricSoftDelete;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapper;

/** The body-metric sync (SyncService BODYMETRIC_SYNC, as the challenge overview starts it) against stubserver.StubServer. */
@RunWith(RobolectricTestRunner.class)
public class SyncServiceBodymetricTest {

    private BackendStore.Account account;

    @Before
    public void logIn() throws Exception {
        account = SyncTestUser.logIn("eve@example.com");
    }

    @After
    public void stop() throws Exception {
        SyncTestUser.stop();
    }

    @Test
    public void bodyMetricSyncSendsTheLoggedAndDeletedValuesAndBringsDownTheServersOne() throws Exception {
        DateTime now = DateTime.now();
        // The fat value exists only on the server, timestamped now in seconds, so the sync has to
        // download it.
        BackendStore.Item fat = StubServer.store().insert("bodymetric", metric("fat", "%", 21, now.getSeconds()), account.id);
        // Yesterday's waist was synced (it has its server id) and then deleted in the progress tracker.
        BackendStore.Item waist = StubServer.store().insert("bodymetric", metric("waist", "cm", 90, now.getSeconds() - 86400), account.id);
        // The local waist is dated one day back in milliseconds, matching the server row's 86400
        // seconds back.
        BodyMetricsDatabase.save(new BodyMetric(account.id, "waist", 90f, DateTime.ofMillis(now.getMillis() - 86400000L), "cm", true))
                .toBlocking().value();
        // Giving the local row the server item's id ties the later deletion to that server row.
        new BodyMetricsMetricIdUpdate(read("type = 'waist'"), waist.data.get("id").getAsLong()).execute().toBlocking().value();
        new BodyMetricSoftDelete(Collections.singletonList(read("type = 'waist'"))).execute().toBlocking().value();
        // Today's weight, logged and not yet synced.
        BodyMetricsDatabase.save(new BodyMetric(account.id, "weight", 72.5f, now, "kg", true)).toBlocking().value();

        // The loop waits until no local row is unsent or pending deletion and the fat row has
        // arrived, for up to 200 rounds of 50 ms.
        SyncTestUser.sync(SyncService.SyncType.BODYMETRIC_SYNC);
        for (int i = 0; i < 200 && (rows("bodymetrics", "metricid IS NULL OR deleted = 1") > 0 || rows("bodymetrics", "type = 'fat'") == 0); i++) {
            Thread.sleep(50);
        }
        SyncTestUser.awaitSyncEnd();

        assertEquals(0, rows("bodymetrics", "metricid IS NULL OR deleted = 1"));
        assertEquals(21f, read("type = 'fat'").value, 0.01f);
        // The server's waist item must end up deleted while the downloaded fat item stays live.
        assertTrue(waist.deleted);
        assertFalse(fat.deleted);
        // The weight's server copy is found through the metric id that the sync wrote back to the
        // local row.
        BackendStore.Item weight = StubServer.store().find("bodymetric", String.valueOf(read("type = 'weight'").metricId));
        assertEquals(72.5f, weight.data.get("value").getAsFloat(), 0.01f);
        assertEquals(account.id, weight.owner);
        assertTrue(SyncTimestamps.getSyncTime(SyncTimestamps.SyncKey.BODYMETRIC).getMillis() > 0);
    }

    /**
     * Builds a server-side metric owned by the test account; timestamp is in seconds.
     */
    private JsonObject metric(String type, String unit, float value, long timestamp) {
        JsonObject metric = new JsonObject();
        metric.addProperty("type", type);
        metric.addProperty("value", value);
        metric.addProperty("unit", unit);
        metric.addProperty("timestamp", timestamp);
        metric.addProperty("user_id", account.id);
        metric.addProperty("deleted", 0);
        return metric;
    }

    /**
     * Returns the first row matching the where clause, which is pasted into the SQL as given;
     * callers pass fixed conditions that are expected to match one row.
     */
    private static BodyMetric read(String where) {
        Cursor c = AppComponentHolder.applicationComponent.getDatabase().rawQuery("SELECT * FROM bodymetrics WHERE " + where, null);
        c.moveToFirst();
        BodyMetric metric = BodyMetricMapper.bodyMetricFromCursor(c);
        c.close();
        return metric;
    }
}
