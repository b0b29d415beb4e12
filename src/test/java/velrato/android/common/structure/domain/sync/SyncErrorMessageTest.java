/*
 * Tests how SyncErrorHandler records API failures in the latest_api_error preference. One test
 * runs a full settings sync against stubserver.StubServer; the other calls the handler directly
 * with a 404 response. The setup writes the preferences a basic-auth login would leave, and
 * runSettingsSync starts SyncService the way SyncServiceStarter does, then polls until the sync
 * has finished.
 */
package velrato.android.common.structure.domain.sync;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;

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
import velrato.android.common.structure.data.api.error.ApiException;
import velrato.android.common.structure.data.api.response.ApiResponse;

/** SyncErrorHandler: which failed API calls stop a sync and leave an error for the settings screen. */
@RunWith(RobolectricTestRunner.class)
public class SyncErrorMessageTest {

    @Before
    public void logInOnTheStubServer() throws Exception {
        // Sets SyncService's static applicationComponent to null, so one left by an earlier test
        // is not reused.
        java.lang.reflect.Field graph = SyncService.class.getDeclaredField("applicationComponent");
        graph.setAccessible(true);
        graph.set(null, null);
        StubServer.start("stubs/stubserver/seed.json");
        BackendStore.Account account = StubServer.store().createAccount("eve@example.com", "s3cret", new JsonObject());
        // Virtuagym.initAuthentication (on an io thread) sets dev.usetest to false: wait for it before setting it (a
        // component left by an earlier test's app does not show it has run).
        for (int i = 0; i < 200 && (AppBase.component == null || !AppBase.prefs.prefs.contains("dev.usetest")); i++) {
            Thread.sleep(25);
        }
        PreferenceStore.devMode = true;
        AppBase.prefs.setBool("dev.usetest", true);
        AppBase.prefs.setString("dev.test_server_id", StubServer.hostAndPort());
        // Writes the preferences a basic-auth login keeps: auth type, email, encrypted password
        // and user id.
        AppBase.prefs.setString("profile.authtype", "authtype.basicauth");
        AppBase.prefs.setEmail("eve@example.com");
        AppBase.prefs.setEncryptedString("profile.password", "s3cret");
        // The user id goes through the raw SharedPreferences editor with commit, so it is written
        // synchronously.
        AppBase.prefs.prefs.edit().putInt("profile.userid", account.id).commit();
    }

    @After
    public void stop() {
        StubServer.stop();
        // devMode is static, so it is reset here for later tests.
        PreferenceStore.devMode = false;
    }

    @Test
    public void settingsSyncClearsTheErrorAndAnUnreachableServerSetsIt() throws Exception {
        // The stale error must be replaced by an empty string after a successful sync, not just
        // left as it was.
        AppBase.prefs.setString("latest_api_error", "Error: old");
        runSettingsSync();
        assertEquals("", AppBase.prefs.getString("latest_api_error", null));

        // With the server stopped, the same sync fails and must store the timeout message.
        StubServer.stop();
        runSettingsSync();
        assertEquals("Error: The server did not respond in time. Something went wrong. Please try again later.",
                AppBase.prefs.getString("latest_api_error", null));
    }

    @Test
    public void aMissingResourceLetsTheSyncGoOnWithNothingSynced() {
        // The 404 response is built by hand; its URL is never contacted.
        ApiResponse notFound = new ApiResponse(404, "Not Found", "", "GET", "http://x/api/v1/activity");
        // Single.create hands the subscriber to the handler, and blocking on the value shows that
        // the handler emits 0 as the synced count instead of an error and writes no error
        // preference.
        Long synced = rx.Single.<Long>create(subscriber -> new SyncErrorHandler(subscriber).call(new ApiException(notFound)))
                .toBlocking().value();
        assertEquals(Long.valueOf(0L), synced);
        assertEquals(null, AppBase.prefs.getString("latest_api_error", null));
    }

    /** Started as SyncServiceStarter starts it; waits until the sync has finished (SYNC time written). */
    private static void runSettingsSync() throws Exception {
        long before = AppBase.prefs.getLong("timestamp_last_sync_started");
        new SyncServiceStarter(RuntimeEnvironment.getApplication()).startSync(SyncService.SyncType.SETTINGS_SYNC);
        android.content.Intent started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // startCommand with flags 0 and start id 1 delivers the intent the way a started service
        // receives it.
        Robolectric.buildService(SyncService.class, started).create().startCommand(0, 1);
        // Finished means the start timestamp has moved past before and the SYNC sync time has
        // caught up with it; this allows up to 300 rounds of 20 ms, each followed by a main-looper
        // drain.
        for (int i = 0; i < 300 && (AppBase.prefs.getLong("timestamp_last_sync_started") == before
                || SyncTimestamps.getSyncTime(SyncTimestamps.SyncKey.SYNC).getMillis() < AppBase.prefs.getLong("timestamp_last_sync_started")); i++) {
            Thread.sleep(20);
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        }
    }
}
