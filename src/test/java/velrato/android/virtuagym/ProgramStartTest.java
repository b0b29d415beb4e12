package velrato.android.virtuagym;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import butterknife.internal.DebouncingOnClickListener;
import stubserver.StubServer;
import velrato.android.common.AppBase;
import velrato.android.common.PreferenceStore;
import velrato.android.common.structure.component.AppComponentHolder;
import velrato.android.common.structure.domain.sync.SyncService;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.screen.access.view.AccessActivity;
import velrato.android.virtuagym.structure.presentation.screen.home.overview.view.HomeActivity;

/**
 * The program's start (README): the Application from the manifest, the launcher, the access screen, a log-in of the
 * seeded user against stubserver.StubServer, the sync after authentication, the home screen. It prints the screens.
 */
@RunWith(RobolectricTestRunner.class)
public class ProgramStartTest {

    @After
    public void stop() {
        StubServer.stop();
        PreferenceStore.devMode = false;
    }

    @Test
    public void seededUserLogsInFromTheLauncherAndReachesHome() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof Virtuagym);
        System.out.println("Stand-in server: " + StubServer.start("stubs/stubserver/seed.json"));
        // Virtuagym.initAuthentication resets the test-server setting on Schedulers.io: wait for it first
        // (AppBase.component may be left from an earlier test; the prefs are this test's own).
        for (int i = 0; i < 200 && !AppBase.prefs.prefs.contains("dev.usetest"); i++) {
            Thread.sleep(25);
        }
        PreferenceStore.devMode = true;
        // ButterKnife's click debounce is static: a click an earlier test left pending would swallow the taps below.
        Field debounce = DebouncingOnClickListener.class.getDeclaredField("enabled");
        debounce.setAccessible(true);
        debounce.set(null, true);
        AppBase.prefs.setBool("dev.usetest", true);
        AppBase.prefs.setString("dev.test_server_id", StubServer.hostAndPort());

        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().queryIntentActivities(launch, 0).get(0);
        Class<? extends Activity> launcherClass = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        // The launcher checks the session in onResume and hands over to the access screen at once.
        Robolectric.buildActivity(launcherClass, launch).setup();
        Intent shown = shadowOf(app).getNextStartedActivity();
        System.out.println("Launcher: " + launcherClass.getSimpleName() + " -> screen shown: " + shown.getComponent().getShortClassName());
        assertEquals(AccessActivity.class.getName(), shown.getComponent().getClassName());
        while (shadowOf(app).getNextStartedService() != null) {
            // The launcher also asked for its background sync (FROM_BACKGROUND_SYNC); this test does not run it.
        }

        // The seeded user has done a workout and planned one; the dashboard's totals count the done one.
        workout(1, 120, 900);
        workout(0, 300, 600);
        // The seeded user (stubs/stubserver/seed.json) logs in on the access form.
        AccessActivity access = Robolectric.buildActivity(AccessActivity.class, shown).setup().get();
        ((EditText) access.findViewById(R.id.email)).setText("gina@example.com");
        ((EditText) access.findViewById(R.id.password)).setText("start123");
        access.findViewById(R.id.login_button).performClick();
        Intent sync = null;
        for (int i = 0; i < 200 && sync == null; i++) {
            idle();
            sync = shadowOf(app).getNextStartedService();
        }
        System.out.println("Logged in as " + AppBase.getEmail() + " -> service started: " + sync.getComponent().getShortClassName() + " " + sync.getAction());
        assertEquals(SyncService.SyncType.AFTER_AUTHENTICATION_SYNC.toString(), sync.getAction());

        // The sync runs as the system would run the service; when it finishes the access screen opens home.
        Robolectric.buildIntentService(SyncService.class, sync).create().handleIntent();
        Intent home = null;
        for (int i = 0; i < 200 && home == null; i++) {
            idle();
            home = shadowOf(app).getNextStartedActivity();
        }
        System.out.println("Sync finished -> screen shown: " + home.getComponent().getShortClassName());
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(access.isFinishing());
        HomeActivity shownHome = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        assertEquals(null, shadowOf(app).getNextStartedActivity());
        // The dashboard's statistics card: the kcal and minutes of the done workout.
        assertEquals("120", ((TextView) shownHome.findViewById(R.id.calories)).getText().toString());
        assertEquals("15", ((TextView) shownHome.findViewById(R.id.minutes_of_exercise)).getText().toString());

        // The seeded weight came down with the sync into the app's database.
        Cursor c = AppComponentHolder.applicationComponent.getDatabase().rawQuery(
                "SELECT value, unit FROM bodymetrics WHERE type = 'weight' AND user_id = ? AND deleted = 0",
                new String[]{String.valueOf(AppBase.prefs.getUserId())});
        assertTrue(c.moveToFirst());
        System.out.println("Synced from the server: weight " + c.getFloat(0) + " " + c.getString(1));
        assertEquals(64.5f, c.getFloat(0), 0.01f);
        c.close();
    }

    private static void workout(int done, int kcal, int seconds) {
        JsonObject workout = new JsonObject();
        workout.addProperty("act_id", 2);
        workout.addProperty("timestamp", System.currentTimeMillis() / 1000);
        workout.addProperty("done", done);
        workout.addProperty("kcal", kcal);
        workout.addProperty("duration", seconds);
        StubServer.store().insert("activity", workout, StubServer.store().findAccount("gina@example.com").id);
    }

    private static void idle() throws InterruptedException {
        Thread.sleep(25);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
