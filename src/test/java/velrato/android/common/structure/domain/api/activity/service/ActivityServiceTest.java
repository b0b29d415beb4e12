/*
 * Checks that ActivityService pulls a user's whole activity list from the local stub server across
 * several pages, and that the response parser turns a truncated body into an empty list. Setup
 * starts the server from a seed file, creates an account, points the shared preferences at the
 * server with basic-auth credentials and the account's user id, then injects the service through
 * the application component's own ApiCallHelper injector, read by reflection. Both tests depend on
 * that setup, and teardown stops the server and turns off the static dev-mode flag again.
 */
package velrato.android.common.structure.domain.api.activity.service;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import dagger.MembersInjector;
import stubserver.BackendStore;
import stubserver.StubServer;
import velrato.android.common.AppBase;
import velrato.android.common.PreferenceStore;
import velrato.android.common.structure.component.AppComponentHolder;
import velrato.android.common.structure.data.api.response.ApiResponse;
import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.data.api.helper.ApiCallHelper;
import velrato.android.common.structure.domain.api.activity.response.ActivityResponseParser;
import velrato.android.common.structure.domain.model.exercise.ActivityMapper;
import velrato.android.common.structure.domain.model.exercise.ExerciseEntry;

/** The activity list download (ActivityDownloadAction's getActivities) against stubserver.StubServer. */
@RunWith(RobolectricTestRunner.class)
public class ActivityServiceTest {

    /**
     * Created fresh in each setup; its id is written to the prefs and used as the owner of every
     * inserted activity.
     */
    private BackendStore.Account account;
    private ActivityService service;

    @Before
    @SuppressWarnings("unchecked")
    public void logInOnTheStubServer() throws Exception {
        // Must run first: the account, the host and port written below and every insert need a
        // running server.
        StubServer.start("stubs/stubserver/seed.json");
        account = StubServer.store().createAccount("fay@example.com", "s3cret", new JsonObject());
        // Virtuagym.initAuthentication (on an io thread) sets dev.usetest to false: wait for it before setting it.
        for (int i = 0; i < 200 && !AppBase.prefs.prefs.contains("dev.usetest"); i++) {
            // Waits at most 200 × 25 ms = 5 s; if the key never appears the setup goes on anyway.
            Thread.sleep(25);
        }
        // A static flag that outlives the test instance, so stop() resets it.
        PreferenceStore.devMode = true;
        AppBase.prefs.setBool("dev.usetest", true);
        AppBase.prefs.setString("dev.test_server_id", StubServer.hostAndPort());
        AppBase.prefs.setString("profile.authtype", "authtype.basicauth");
        AppBase.prefs.setEmail("fay@example.com");
        AppBase.prefs.setEncryptedString("profile.password", "s3cret");
        // Written through the raw SharedPreferences editor with commit(), which stores it
        // synchronously before the service reads it.
        AppBase.prefs.prefs.edit().putInt("profile.userid", account.id).commit();
        // Built as the app's graph builds it, on the app component's ApiCallHelper injector.
        Field helper = AppComponentHolder.applicationComponent.getClass().getDeclaredField("apiCallHelperMembersInjector");
        // The field is private on the generated component; getDeclaredField throws and fails setup
        // if the component has no field of that name.
        helper.setAccessible(true);
        service = new ActivityService();
        // The parser and mapper come from method references, so the providers make a new instance
        // on each get().
        ActivityServiceMembersInjector.create((MembersInjector<ApiCallHelper>) helper.get(AppComponentHolder.applicationComponent),
                ActivityResponseParser::new, ActivityMapper::new).injectMembers(service);
    }

    @After
    public void stop() {
        StubServer.stop();
        PreferenceStore.devMode = false;
    }

    @Test
    public void moreActivitiesThanAPageAreFetchedPageByPage() {
        // Epoch seconds, the unit the stored JSON timestamps use.
        long now = System.currentTimeMillis() / 1000;
        // 250 rows: act_id cycles 1, 2, 3, each row is an hour older than the one before, and the
        // duration is 60 + i, so only the row with i = 0 lasts 60 s.
        for (int i = 0; i < 250; i++) {
            JsonObject activity = new JsonObject();
            activity.addProperty("act_id", 1 + i % 3);
            activity.addProperty("timestamp", now - i * 3600);
            activity.addProperty("duration", 60 + i);
            StubServer.store().insert("activity", activity, account.id);
        }
        // toBlocking().value() blocks until the Single emits; 250 entries come back only if every
        // page is fetched.
        List<ExerciseEntry> entries = service.getActivities().toBlocking().value();
        assertEquals(250, entries.size());
        // Distinct server ids show that no page was fetched twice or overlapped another, which a
        // plain size check would miss.
        Set<Long> ids = new HashSet<>();
        ExerciseEntry newest = null;
        for (ExerciseEntry entry : entries) {
            ids.add(entry.serverId);
            // Keeps the entry with a 60 s duration, the one inserted with i = 0 at time now.
            newest = entry.duration.getTotalSeconds() == 60 ? entry : newest;
        }
        assertEquals(250, ids.size());
        // JSON times are seconds; an activity's date is the noon of its day.
        assertEquals(DateTime.ofSeconds(now).atNoon().getSeconds(), newest.date.getSeconds());
    }

    @Test
    public void aCutOffBodyGivesNoActivitiesInsteadOfAnError() {
        // Status 200 with a body cut off inside the first object, so only the parsing step can
        // fail.
        ApiResponse cutOff = new ApiResponse(200, "OK", "{\"statuscode\": 200, \"result\": [{\"act_inst_id\": 5, \"act_id\": 1",
                "GET", StubServer.baseUrl() + "/api/v1/activity");
        // The parser yields an empty list here rather than throwing.
        assertEquals(0, new ActivityResponseParser().parseList(cutOff).size());
    }
}
