/*
 * Each test seeds stubserver.StubServer for a fresh account, drives the app's real login path
 * through logIn, and then checks the database rows and screens that the after-login sync produced.
 * logIn first resets process-wide state that earlier tests may have left and points the
 * preferences at the stub server. It then submits the credentials, runs the
 * AFTER_AUTHENTICATION_SYNC service on the test thread and returns the intent that starts
 * HomeActivity. Every wait is a capped polling loop around idle, which sleeps briefly and then
 * drains the main looper, so both background work and posted UI updates get to run.
 */
package velrato.android.common.structure.domain.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static velrato.android.common.structure.domain.sync.SyncTestUser.rows;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import butterknife.internal.DebouncingOnClickListener;
import stubserver.BackendStore;
import stubserver.StubServer;
import velrato.android.common.AppBase;
import velrato.android.common.PreferenceStore;
import velrato.android.common.vitalence.VitalenceRequester;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.screen.access.view.AccessActivity;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view.HeartRateMeasureActivity;
import velrato.android.virtuagym.structure.presentation.screen.home.overview.view.HomeActivity;
import velrato.android.virtuagym.structure.presentation.screen.home.plan.view.PlanFragment;
import velrato.android.virtuagym.structure.presentation.screen.notificationcenter.view.NotificationCenterActivity;

/**
 * Server data a new user has on stubserver.StubServer reaches the app: log in from the launcher's access screen, the
 * sync after authentication runs, home opens; then the database and the screens are read.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerDataAtLoginTest {

    @After
    public void stop() throws InterruptedException {
        SyncTestUser.stop();
    }

    @Test
    public void theUsersClubIsStoredAsPrimaryClub() throws Exception {
        // newMember puts the account in club 21747, so the login sync is expected to store exactly
        // that club row and its name as the primary club.
        logIn(newMember("club@example.com"));
        assertEquals(1, rows("club", "id = 21747"));
        assertEquals("Stub Club", AppBase.prefs.getString("primary_club.name", null));
    }

    @Test
    public void theServersActivityDefinitionsAreStored() throws Exception {
        // The server is started here instead of through newMember, so the five definitions are in
        // the store before the account exists and before the login sync reads them.
        StubServer.start("stubs/stubserver/seed.json");
        for (int id = 601; id <= 605; id++) {
            // Ids 601 to 605 give five definitions named "Exercise 601" and so on, all with
            // club_id 0 and owner 0.
            StubServer.store().insert("activity_definition", new JsonParser().parse("{\"id\": " + id + ", \"name\": \"Exercise " + id
                    + "\", \"type\": 1, \"reps\": 10, \"addable\": 1, \"club_id\": 0, \"order\": " + id + "}").getAsJsonObject(), 0);
        }
        logIn(StubServer.store().createAccount("definitions@example.com", "s3cret", clubMember()));
        // BETWEEN is inclusive, so 601 through 605 count as the five rows the loop inserted.
        assertEquals(5, rows("activitydef", "actdefid BETWEEN 601 AND 605"));
    }

    @Test
    public void thePlanInstanceAndTheJoinedChallengeReachTheApp() throws Exception {
        BackendStore.Account me = newMember("planner@example.com");
        // Seconds since the epoch, the unit these server rows use for dates.
        long now = System.currentTimeMillis() / 1000;
        // The plan runs from one day ago to 27 days ahead, so it is current at login; deleted 0
        // keeps it live.
        StubServer.store().insert("plan_instance", new JsonParser().parse("{\"plan_id\": 40, \"user_id\": " + me.id
                + ", \"start_date\": " + (now - 86400) + ", \"end_date\": " + (now + 27 * 86400) + ", \"deleted\": 0}").getAsJsonObject(), me.id);
        JsonObject challenge = new JsonParser().parse("{\"challenge_name\": \"Run 50 km\", \"club_id\": 21747, \"goal_value\": 50, \"unit\": \"km\","
                + " \"description\": \"\", \"summary\": \"\", \"reward_image\": \"\", \"reward_name\": \"\", \"avatar\": \"\", \"challenge_type\": \"\","
                + " \"start_timestamp\": " + (now - 86400) + ", \"end_timestamp\": " + (now + 30 * 86400) + "}").getAsJsonObject();
        // Adding the id that insert assigned to the account's challenge list marks the member as
        // joined, which the joined = 1 check below depends on.
        me.challenges.add(StubServer.store().insert("challenge", challenge, 0).data.get("challenge_id").getAsInt());
        // setup() takes home through create, start and resume with the intent that logIn returned.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, logIn(me)).setup().get();
        // The plan tab's challenge card loads the joined challenges into the database and shows them.
        TextView card = home.findViewById(R.id.challenge_1_name);
        // Polls up to 200 times, at least 25 ms each (about five seconds), until the card shows
        // the challenge name.
        for (int i = 0; i < 200 && !"Run 50 km".contentEquals(card.getText()); i++) {
            idle();
        }
        assertEquals(1, rows("plan_instance", "deleted = 0 AND remote_plan_definition_id = 40"));
        assertEquals(1, rows("challenge", "joined = 1"));
        assertEquals("Run 50 km", card.getText().toString());
    }

    @Test
    public void theHeartRateButtonMeasuresRunning() throws Exception {
        BackendStore.Account me = newMember("pulse@example.com");
        // The club's device list is changed before logIn, so the login sync downloads a club that
        // lists the pulse strap.
        StubServer.store().find("club", "21747").data.add("supported_devices", new JsonParser().parse("[\"neo_health_go\", \"neo_health_pulse\"]"));
        Application app = RuntimeEnvironment.getApplication();
        // Bluetooth LE is declared available on the shadowed package manager before home opens.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, logIn(me)).setup().get();
        // A paired strap.
        AppBase.prefs.setString("device.neo_health_pulse.mac_address", "00:11:22:33:44:55");
        idle();
        // Clicks the heart rate item in each PlanFragment attached to home; each one found must
        // already have its view.
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PlanFragment) {
                fragment.getView().findViewById(R.id.menu_item_heart_rate).performClick();
            }
        }
        idle();
        // The activity is built from the intent that home actually started, so it receives
        // whatever extras the button set.
        HeartRateMeasureActivity measure = Robolectric.buildActivity(HeartRateMeasureActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        TextView title = measure.findViewById(R.id.title);
        // The title starts empty and is filled later; up to 100 idle rounds are allowed.
        for (int i = 0; i < 100 && title.getText().length() == 0; i++) {
            idle();
        }
        assertEquals("Running", title.getText().toString());
    }

    @Test
    public void aNotificationShowsTheDayItCameIn() throws Exception {
        BackendStore.Account me = newMember("followed@example.com");
        // A second account with no club is the follower; it is never logged in on this device.
        StubServer.store().createAccount("fan@example.com", "s3cret", new JsonObject());
        // The fan follows the member from another phone; the server notifies the member.
        HttpURLConnection follow = (HttpURLConnection) new URL(StubServer.baseUrl() + "/api/v0/user/" + me.id + "/follow").openConnection();
        follow.setRequestMethod("PUT");
        follow.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString("fan@example.com:s3cret".getBytes(StandardCharsets.UTF_8)));
        // setDoOutput must be set before getOutputStream can send the JSON body.
        follow.setDoOutput(true);
        follow.getOutputStream().write("{\"follow\": 1}".getBytes(StandardCharsets.UTF_8));
        // getResponseCode completes the request; logIn comes after it, so the login sync can find
        // the notification.
        assertEquals(200, follow.getResponseCode());
        logIn(me);

        NotificationCenterActivity center = Robolectric.buildActivity(NotificationCenterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NotificationCenterActivity.class)).setup().get();
        RecyclerView list = center.findViewById(R.id.list);
        // RecyclerView creates child views only during layout, and nothing lays this view out, so
        // each round measures and lays it out at 1080 by 1920 until a first row appears.
        for (int i = 0; i < 100 && list.getChildCount() == 0; i++) {
            idle();
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
        }
        String shown = ((TextView) list.getChildAt(0).findViewById(R.id.notification_time)).getText().toString();
        // The shown text doubles as the failure message; the follow happened moments earlier, so
        // the relative time is expected in minutes, singular or plural.
        assertTrue(shown, shown.endsWith("minutes ago") || shown.endsWith("minute ago"));
    }

    /**
     * The user data passed to createAccount: club_ids holding the single id 21747.
     */
    private static JsonObject clubMember() {
        JsonObject user = new JsonObject();
        JsonArray clubs = new JsonArray();
        clubs.add(21747);
        user.add("club_ids", clubs);
        return user;
    }

    /**
     * Restarts the stub server from the seed file, so each account starts on a freshly seeded
     * store; the password is always s3cret.
     */
    private static BackendStore.Account newMember(String email) throws Exception {
        StubServer.start("stubs/stubserver/seed.json");
        return StubServer.store().createAccount(email, "s3cret", clubMember());
    }

    /** Opens the launcher, logs the account in on the access screen it hands over to, runs the sync and waits for home. */
    static Intent logIn(BackendStore.Account account) throws Exception {
        SyncTestUser.isolateFromEarlierTests();
        // Sets SyncService's static applicationComponent to null through reflection, so a value an
        // earlier test left in that field is not reused by this login's sync.
        java.lang.reflect.Field graph = SyncService.class.getDeclaredField("applicationComponent");
        graph.setAccessible(true);
        graph.set(null, null);
        // ButterKnife's debouncing listener turns a static enabled flag off on each click and back
        // on in a main-looper post; forcing it on keeps the login click from being ignored if an
        // earlier test's re-enable never ran.
        java.lang.reflect.Field debounce = DebouncingOnClickListener.class.getDeclaredField("enabled");
        debounce.setAccessible(true);
        debounce.set(null, true);
        // Waits up to 200 times 25 ms for the app's startup to write dev.usetest, so the values
        // set next are written after it and stay in place.
        for (int i = 0; i < 200 && !AppBase.prefs.prefs.contains("dev.usetest"); i++) {
            Thread.sleep(25);
        }
        PreferenceStore.devMode = true;
        AppBase.prefs.setBool("dev.usetest", true);
        AppBase.prefs.setString("dev.test_server_id", StubServer.hostAndPort());
        Application app = RuntimeEnvironment.getApplication();
        // The requester of the older calls, as Virtuagym.initAuthentication builds it at the start, for the test server.
        AppBase.component = new VitalenceRequester(app, AppBase.instance.getHostname());
        // Resolves the launcher activity through the package manager and starts it; the next line
        // builds AccessActivity from the intent that the launcher activity recorded as started.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().queryIntentActivities(launch, 0).get(0);
        Robolectric.buildActivity(Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), launch).setup();
        AccessActivity access = Robolectric.buildActivity(AccessActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ((EditText) access.findViewById(R.id.email)).setText(account.email);
        ((EditText) access.findViewById(R.id.password)).setText(account.password);
        // Robolectric only records the services and activities the app starts after the click,
        // without running them, so the loops below collect them.
        access.findViewById(R.id.login_button).performClick();
        Intent sync = null;
        // Takes started services until one carries the AFTER_AUTHENTICATION_SYNC action, for up to
        // 400 rounds; other service intents taken on the way are dropped.
        for (int i = 0; i < 400 && (sync == null || !SyncService.SyncType.AFTER_AUTHENTICATION_SYNC.toString().equals(sync.getAction())); i++) {
            idle();
            sync = shadowOf(app).getNextStartedService();
        }
        // handleIntent runs the sync on the test thread, so it has finished before the wait for
        // home begins.
        Robolectric.buildIntentService(SyncService.class, sync).create().handleIntent();
        Intent home = null;
        for (int i = 0; i < 400 && home == null; i++) {
            idle();
            home = shadowOf(app).getNextStartedActivity();
        }
        // The first activity started after the sync must be HomeActivity; its intent is returned
        // so callers can build home.
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        return home;
    }

    /**
     * The sleep gives background threads time to post their results; idle then runs everything
     * queued on the main looper.
     */
    static void idle() throws InterruptedException {
        Thread.sleep(25);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
