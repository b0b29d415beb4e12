package velrato.android.virtuagym.structure.presentation.screen.access.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import butterknife.internal.DebouncingOnClickListener;
import stubserver.StubServer;
import velrato.android.common.AppBase;
import velrato.android.common.PreferenceStore;
import velrato.android.common.structure.component.AppComponentHolder;
import velrato.android.common.structure.domain.sync.SyncService;
import velrato.android.common.ui.dialog.MessageDialog;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.screen.home.overview.view.HomeActivity;
import velrato.android.virtuagym.structure.presentation.screen.onboarding.view.OnboardingActivity;

/**
 * A new user signs up on the access screen against stubserver.StubServer (the public-ip lookup has
 * no internet here), the sync after authentication opens onboarding, the details given there are saved, home opens.
 */
@RunWith(RobolectricTestRunner.class)
public class AccessRegisterTest {

    private Application app;

    @Before
    public void pointTheAppAtTheStubServer() throws Exception {
        app = RuntimeEnvironment.getApplication();
        StubServer.start("stubs/stubserver/seed.json");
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
    }

    @After
    public void stop() {
        StubServer.stop();
        PreferenceStore.devMode = false;
    }

    @Test
    public void newUserSignsUpGivesHisDetailsAndReachesHome() throws Exception {
        final AccessActivity access = register("eve@example.com", "n3wbie");
        Intent sync = await(() -> shadowOf(app).getNextStartedService());
        assertEquals(SyncService.SyncType.AFTER_AUTHENTICATION_SYNC.toString(), sync.getAction());
        assertNotNull(StubServer.store().findAccount("eve@example.com"));
        assertEquals("eve@example.com", AppBase.getEmail());

        // When the sync has run, the access screen opens onboarding for its result.
        Robolectric.buildIntentService(SyncService.class, sync).create().handleIntent();
        ShadowActivity.IntentForResult onboarding = await(() -> shadowOf(access).getNextStartedActivityForResult());
        assertEquals(OnboardingActivity.class.getName(), onboarding.intent.getComponent().getClassName());
        assertEquals(162, onboarding.requestCode);

        // The welcome fab, then the details page (birthday from the date picker, height, weight, gender).
        // The fab pulses until tapped: frames run only as the test's clock moves, not at every idle.
        ShadowChoreographer.setPaused(true);
        OnboardingActivity details = Robolectric.buildActivity(OnboardingActivity.class, onboarding.intent).setup().get();
        details.findViewById(R.id.fab).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        details.findViewById(R.id.age).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.button_ok).performClick();
        ((EditText) details.findViewById(R.id.height_cm)).setText("172");
        ((EditText) details.findViewById(R.id.weight)).setText("61.5");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        details.findViewById(R.id.female_icon_inactive).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        details.findViewById(R.id.fab).performClick();
        assertTrue(details.isFinishing());

        assertEquals("f", AppBase.prefs.getString("profile.gender", null));
        assertEquals(172f, AppBase.prefs.getFloat("profile.length"), 0.01f);
        assertEquals(61.5f, AppBase.prefs.getFloat("profile.weight"), 0.01f);
        assertNotNull(AppBase.prefs.getString("profile.birthdate", null));
        Cursor c = AppComponentHolder.applicationComponent.getDatabase().rawQuery("SELECT value FROM bodymetrics"
                + " WHERE type = 'weight' AND user_id = ?", new String[]{String.valueOf(AppBase.prefs.getUserId())});
        for (int i = 0; i < 100 && c.getCount() == 0; i++) {
            idle();
            c.requery();
        }
        assertTrue(c.moveToFirst());
        assertEquals(61.5f, c.getFloat(0), 0.01f);
        c.close();

        // The onboarding result finishes the login: home opens.
        shadowOf(access).receiveResult(onboarding.intent, Activity.RESULT_OK, null);
        assertEquals(HomeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anEmailInUseIsToldAndNothingIsStored() throws Exception {
        register("gina@example.com", "other1");
        Dialog shown = await(() -> ShadowDialog.getLatestDialog() instanceof MessageDialog ? ShadowDialog.getLatestDialog() : null);
        assertTrue(shown.isShowing());
        assertEquals(app.getString(R.string.signup_already_email_exists), ((TextView) shown.findViewById(R.id.text)).getText().toString());
        assertNull(shadowOf(app).getNextStartedService());
        assertFalse(AppBase.prefs.isLoggedIn());
    }

    /** Opens the access screen as the launcher does, types e-mail and password and taps register. */
    private AccessActivity register(String email, String password) {
        AccessActivity access = Robolectric.buildActivity(AccessActivity.class,
                AccessActivity.createIntentWithoutSmartLock(app)).setup().get();
        ((EditText) access.findViewById(R.id.email)).setText(email);
        ((EditText) access.findViewById(R.id.password)).setText(password);
        access.findViewById(R.id.register_button).performClick();
        return access;
    }

    /** Requests run on Schedulers.io and answer on the main looper: idles it until the probe gives a value. */
    private static <T> T await(Callable<T> probe) throws Exception {
        T value = null;
        for (int i = 0; i < 200 && (value = probe.call()) == null; i++) {
            idle();
        }
        return value;
    }

    private static void idle() throws InterruptedException {
        Thread.sleep(25);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
