/*
 * Checks logout from SettingsActivity. The logOut helper opens the settings, taps log out,
 * confirms the dialog and polls the main looper until the screen finishes. The first test seeds a
 * basic-auth login and one activity-instance row, then expects no login, no email and an empty
 * actinst table. The second runs under the coach application with CoachHomeActivity open
 * underneath, makes io work run inline during logout, and expects the home to start AccessActivity
 * once it resumes.
 */
package velrato.android.virtuagym.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import velrato.android.common.AppBase;
import velrato.android.common.structure.component.AppComponentHolder;
import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.data.measurement.Distance;
import velrato.android.common.structure.data.measurement.Speed;
import velrato.android.common.structure.domain.conversion.TimeSpan;
import velrato.android.common.structure.domain.db.activityinstance.operation.InsertActivityInstance;
import velrato.android.common.structure.domain.model.exercise.ExerciseEntry;
import velrato.android.common.structure.domain.model.exercise.set.SetType;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.screen.access.view.AccessActivity;
import velrato.android.virtuagym.structure.presentation.screen.coach.home.view.CoachHomeActivity;
import velrato.android.virtuagym.structure.presentation.screen.coach.home.view.CoachHomeActivityTest;

/** Logout from the settings: after the confirmation the user's local data is wiped and the login is gone. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityLogoutTest {

    @Test
    public void confirmedLogoutWipesTheLocalDataAndTheLogin() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Seeds a basic-auth login so there is a login for the logout to remove.
        AppBase.prefs.setString("profile.authtype", "authtype.basicauth");
        AppBase.prefs.setEmail("ann@example.com");
        AppBase.prefs.setEncryptedString("profile.password", "s3cret");
        SQLiteDatabase db = AppComponentHolder.applicationComponent.getDatabase();
        DateTime now = DateTime.now();
        // Inserts one exercise entry through the app's own operation and blocks until it is
        // stored, so the wipe has a row to delete.
        new InsertActivityInstance(Collections.singletonList(new ExerciseEntry(null, null, 1L, 7, 0, 0,
                new TimeSpan(0, TimeUnit.SECONDS), false, 0, new Speed(0f, null), new Distance(0f, null), null, null, null,
                null, null, 1, now, now, null, SetType.REPS, null, null, null, false, null, true, false))).execute().toBlocking().value();

        // The settings screen finishes only at the end of the cleanup, so finishing is the signal
        // that the wipe is done.
        assertTrue(logOut(app).isFinishing());
        assertFalse(AppBase.prefs.isLoggedIn());
        assertNull(AppBase.getEmail());
        // COUNT(*) always returns one row, so moveToFirst followed by getInt(0) reads the count.
        Cursor rows = db.rawQuery("SELECT COUNT(*) FROM actinst", null);
        rows.moveToFirst();
        assertEquals(0, rows.getInt(0));
        rows.close();
    }

    /** A coach's log-out runs the cleanup to its end; the home behind it then opens the access screen. */
    @Test
    @Config(application = CoachHomeActivityTest.CoachBuild.class)
    public void coachLogoutEndsOnTheAccessScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Sets a coach login with one club and act-as-user on, committed synchronously; the logout
        // has to clear these.
        AppBase.prefs.prefs.edit().putString("profile.authtype", "authtype.basicauth").putInt("profile.userid", 7)
                .putString("profile.coach_clubs", "21747").putBoolean("dev.act_as_user", true).commit();
        // Kept as a controller so the home can be paused and resumed after the logout.
        ActivityController<CoachHomeActivity> home = Robolectric.buildActivity(CoachHomeActivity.class, CoachHomeActivity.createIntent(app)).setup();
        // The wipe's io work runs in the order it is started: the coach-client wipe's extra results come before the
        // cleanups listed after it.
        RxJavaHooks.setOnIOScheduler(io -> Schedulers.immediate());
        SettingsActivity settings = logOut(app);
        // Restores the default scheduler hooks so later code goes back to real io threads.
        RxJavaHooks.reset();
        assertTrue(settings.isFinishing());
        // After logout the auth type is "authtype.none", not just missing.
        assertEquals("authtype.none", AppBase.prefs.getString("profile.authtype", null));
        // The default of true makes this pass only if false is actually stored; a removed key
        // would read true.
        assertFalse(AppBase.prefs.getBoolean("dev.act_as_user", true));
        // The pause and resume let the home react to the logout on resume.
        home.pause().resume();
        assertEquals(AccessActivity.class.getName(), shadowOf(home.get()).getNextStartedActivity().getComponent().getClassName());
    }

    /** Opens the settings, taps log out and confirms; waits for the screen to finish. */
    private static SettingsActivity logOut(Application app) throws InterruptedException {
        // A device starts the manifest's init providers before the Application: the cleanup drops the push token
        // (Firebase) and logs out of Facebook.
        app.getContentResolver().acquireContentProviderClient("velrato.android.virtuagym.pro.anc.firebaseinitprovider").close();
        // Only the provider's creation matters here, so the client is closed right away.
        app.getContentResolver().acquireContentProviderClient("velrato.android.virtuagym.pro.anc.FacebookInitProvider").close();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, SettingsActivity.createIntent(app)).setup().get();
        settings.findViewById(R.id.logout_holder).performClick();
        // Confirms the logout dialog that the tap opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.button_ok).performClick();
        // Polls for up to 200 × 20 ms for the screen to finish. The caller's assert reports a
        // timeout.
        for (int i = 0; i < 200 && !settings.isFinishing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return settings;
    }
}
